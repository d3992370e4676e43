/*
 * A plain Serializable record of one help article: its id, web address, the id of the section it
 * belongs to, its title and its HTML body, all public and nullable.
 */
package com.ralnotec.sdk.helpsupport.model;

import java.io.Serializable;

/**
 * A Zendesk help article; its body is HTML.
 */
public class ZendeskArticle implements Serializable {
    public Long id;
    public String htmlUrl;
    public Long sectionId;
    public String title;
    public String body;

    public ZendeskArticle(Long id, String htmlUrl, Long sectionId, String title, String body) {
        this.id = id;
        this.htmlUrl = htmlUrl;
        this.sectionId = sectionId;
        this.title = title;
        this.body = body;
    }
}
