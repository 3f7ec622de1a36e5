package app.ui.listeners;

import nodeinfo.NodeInfoWrapper;

import android.content.Context;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

/**
 * Exposes the chip to accessibility as virtual view 0 for the chip body and virtual view 1 for the
 * close icon.
 */
public final class ChipAccessibilityHelper extends touchhelper.VirtualViewTouchHelper {
   public final Chip chip;

   public ChipAccessibilityHelper(Chip chip, Chip host) {
      super(host);
      this.chip = chip;
   }

   @Override
   public void getVisibleVirtualViews(ArrayList virtualViewIds) {
      virtualViewIds.add(0);
      Chip chip = this.chip;
      // View 1 is listed when chip.c() holds, the content reports a visible close icon and chip.y
      // is set.
      if (chip.c()) {
         ChipContent content = chip.v;
         // Virtual view 1 is the close icon.
         if (content != null && content.closeIconVisible && chip.y != null) {
            virtualViewIds.add(1);
         }
      }

   }

   @Override
   public void onPopulateNodeForVirtualView(int virtualViewId, NodeInfoWrapper node) {
      AccessibilityNodeInfo info = node.info;
      CharSequence label = "";
      // Any id other than 1 gets an empty description and the Chip.N bounds.
      if (virtualViewId != 1) {
         info.setContentDescription("");
         info.setBoundsInParent(Chip.N);
      } else {
         Chip chip = this.chip;
         CharSequence description = chip.getCloseIconContentDescription();
         // The close icon's own description wins. Otherwise a formatted string is built from the
         // chip text, with an empty argument when the text is empty.
         if (description != null) {
            info.setContentDescription(description);
         } else {
            description = chip.getText();
            Context context = chip.getContext();
            int resId = 2132017957;
            Object[] formatArgs = new Object[1];
            if (!TextUtils.isEmpty(description)) {
               label = description;
            }

            formatArgs[0] = label;
            // trim strips surrounding whitespace from the formatted text.
            info.setContentDescription(context.getString(resId, formatArgs).trim());
         }

         info.setBoundsInParent(Chip.a(chip));
         // Only the close icon view advertises a click action and mirrors the chip's enabled
         // state.
         node.addAction(nodeinfo.NodeAction.CLICK);
         info.setEnabled(chip.isEnabled());
      }

   }
}
