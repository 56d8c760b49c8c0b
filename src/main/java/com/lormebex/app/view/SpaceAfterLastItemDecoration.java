/*
 * Adds a fixed bottom offset below only the last adapter item of a RecyclerView.
 */
package com.lormebex.app.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceAfterLastItemDecoration extends RecyclerView.ItemDecoration {
  private final int spaceHeight;

  public SpaceAfterLastItemDecoration(int spaceHeight) {
    this.spaceHeight = spaceHeight;
  }

  @Override
  public void getItemOffsets(
      Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // With 5 items, only position 4 matches and gets spaceHeight below it; every other item keeps
    // zero offsets.
    if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
      outRect.bottom = spaceHeight;
    }
  }
}
