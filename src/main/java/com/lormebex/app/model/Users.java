/*
 * Wraps a list of users so a JSON body can be read as one object.
 */
package com.lormebex.app.model;

import java.util.List;

public class Users extends Base {
    private List<User> users;

    public List<User> getUsers() {
        return users;
    }
}
