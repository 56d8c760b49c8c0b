/*
 * Pairs each empty-list case, plain links, search and popular, with a title and a text string
 * resource.
 */
package com.lormebex.view;

import com.lormebex.app.R;

public enum EmptyLinksView$LinkType {

    LINKS(R.string.links_empty_title, R.string.links_empty_text),
    SEARCH(R.string.links_empty_search_title, R.string.links_empty_search_text),
    POPULAR(R.string.links_empty_popular_title, R.string.links_empty_popular_text);

    /**
     * Both fields hold string resource ids that EmptyLinksView passes to setText.
     */
    int title;
    int text;

    EmptyLinksView$LinkType(int title, int text) {
        this.title = title;
        this.text = text;
    }

}
