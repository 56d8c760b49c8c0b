/*
 * Bundles a link filter choice: a hidden flag, a custom flag and a set of tag names, all fixed at
 * construction.
 */
package com.lormebex.app.event;

import java.util.Set;

public class LinkFilterEvent implements Event {

    private boolean hidden;
    private boolean custom;
    /**
     * The set is kept and returned as the same reference, so later changes by the sender show
     * through here.
     */
    private Set<String> tags;

    public LinkFilterEvent(boolean hidden, boolean custom, Set<String> tags) {
        this.hidden = hidden;
        this.custom = custom;
        this.tags = tags;
    }

    public Set<String> getTags() {
        return tags;
    }

    public boolean isCustom() {
        return custom;
    }

    public boolean isHidden() {
        return hidden;
    }
}
