/*
 * Base response holding a list of tag strings under the tags key.
 */
package com.lormebex.app.model;

import java.util.List;

public class Tags extends Base {

    private List<String> tags;

    public List<String> getTags() {
        return tags;
    }

}
