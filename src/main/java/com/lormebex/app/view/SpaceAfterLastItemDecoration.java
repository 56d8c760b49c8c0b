package com.lormebex.app.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceAfterLastItemDecoration extends RecyclerView.n_2 {
  private final int spaceHeight;

  public SpaceAfterLastItemDecoration(int spaceHeight) {
    this.spaceHeight = spaceHeight;
  }

  @Override
  public void getItemOffsets(
      Rect outRect, View view, RecyclerView parent, RecyclerView.a0_2 state) {
    // Only the item matching the last adapter index gets bottom space. Other items keep outRect as
    // passed in.
    if (parent.e0(view) == parent.getAdapter().getItemCount() - 1) {
      outRect.bottom = spaceHeight;
    }
  }
}
