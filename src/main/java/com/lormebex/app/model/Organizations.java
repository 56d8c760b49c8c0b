/*
 * Base response holding a list of Organization entries under the organizations key.
 */
package com.lormebex.app.model;

import java.util.List;

public class Organizations extends Base {

    private List<Organization> organizations;

    public List<Organization> getOrganizations() {
        return organizations;
    }

}
