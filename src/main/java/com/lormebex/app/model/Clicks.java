/*
 * Base response whose payload is a list of Click records under the clicks key.
 */
package com.lormebex.app.model;

import java.util.List;

public class Clicks extends Base {

    private List<Click> clicks;

    public List<Click> getClicks() {
        return clicks;
    }

}
