/*
 * Callback that receives the text of a chip removed by its button.
 */
package com.lormebex.view;

public interface ChipLayout$OnChipRemoveListener {

    void onRemove(String text);
}
