/*
 * Event carrying one Group, set once in the constructor and read back through getGroup.
 */
package com.lormebex.app.event;

import com.lormebex.app.model.Group;

public class ChangeGroupEvent implements Event {

    private Group group;

    public ChangeGroupEvent(Group group) {
        this.group = group;
    }

    public Group getGroup() {
        return group;
    }
}
