/*
 * A plain Serializable record of one help section: its own id, the id of its category and its
 * name.
 */
package com.ralnotec.sdk.helpsupport.model;

import java.io.Serializable;

/**
 * A Zendesk help section of one category.
 */
public class ZendeskSection implements Serializable {
    public Long id;
    public Long categoryId;
    public String name;

    public ZendeskSection(Long id, Long categoryId, String name) {
        this.id = id;
        this.categoryId = categoryId;
        this.name = name;
    }
}
