/*
 * Base response holding a list of Group entries under the groups key.
 */
package com.lormebex.app.model;

import java.util.List;

public class Groups extends Base {

    private List<Group> groups;

    public List<Group> getGroups() {
        return groups;
    }

}
