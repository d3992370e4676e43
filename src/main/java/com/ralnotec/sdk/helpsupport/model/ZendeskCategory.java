package com.ralnotec.sdk.helpsupport.model;

import java.io.Serializable;
import java.util.Map;

/**
 * A help category: read from the JSON held in a Zendesk category's description (name, icon, the
 * SDK category it belongs to, the partners it is shown to), with the Zendesk category's id.
 */
public class ZendeskCategory implements Serializable {
    /** The Zendesk category's id, set after parsing. */
    public Long id;
    public String name;
    public String iconUrl;
    /** The SDK category (transaction category) this help category answers for. */
    public Integer categoryId;
    /** Keyed by partner id as a string: the partners that see this category. */
    public Map<String, Object> partnerKeyMap;
}
