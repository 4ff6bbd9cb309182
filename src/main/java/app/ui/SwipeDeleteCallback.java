package app.ui;

import app.core.R;
import app.core.ServerListAdapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/*Swipe callback for the server list adapter. When an item is swiped its position is
passed to the adapter to be removed */
public class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {
    private ServerListAdapter adapter;
    private Drawable deleteIcon;
    private ColorDrawable background;

        /*Instantiate the adapter and the colour of the background*/

    public SwipeDeleteCallback(ServerListAdapter adapter) {
        // No drag directions and only left swipes are enabled.
        super(0, ItemTouchHelper.LEFT);
        this.adapter = adapter;
        deleteIcon = ContextCompat.getDrawable(adapter.getContext(), R.drawable.ic_delete);
        background = new ColorDrawable(Color.RED);

    }

    /*Called when the user swipes an item. Passes the item's position to the adapter*/
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        adapter.removeItem(position);

    }

    /*Draws the red background and the icon behind the item while it is swiped. Gets the
    View of the item and sets the bounds of the swiped background and the icon*/
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The parent call is made first so the item is moved by dX before the background and icon
        // are drawn.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View itemView = viewHolder.itemView;
        // The same margin centres the icon vertically and sets its inset from the edge. Example:
        // height 100, icon 24 gives a margin of 38, so the icon spans top+38 to top+62.
        int iconMargin = (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
        int iconTop = itemView.getTop() + (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
        int iconBottom = iconTop + deleteIcon.getIntrinsicHeight();
        //Check to see if item is swiped to the right
        if (dX > 0) {
            int iconLeft = itemView.getLeft() + iconMargin + deleteIcon.getIntrinsicWidth();
            int iconRight = itemView.getLeft() + iconMargin;
            deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            background.setBounds(itemView.getLeft(), itemView.getTop(),
                    itemView.getLeft() + ((int) dX) + 20, itemView.getBottom());
        //Check to see if item is swiped to the left
        } else if (dX < 0) {
            // The icon is right-aligned, inset by the margin.
            int iconLeft = itemView.getRight() - iconMargin - deleteIcon.getIntrinsicWidth();
            int iconRight = itemView.getRight() - iconMargin;
            deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            // The background reaches 20px past the item's moved edge.
            background.setBounds(itemView.getRight() + ((int) dX) - 20,
                    itemView.getTop(), itemView.getRight(), itemView.getBottom());
        //If item is not swiped set the background bounds to 0
        } else {
            // With no offset the background has empty bounds, so nothing is drawn.
            background.setBounds(0, 0, 0, 0);
        }

        // The background is drawn first so the icon appears on top of it.
        background.draw(c);
        deleteIcon.draw(c);

    }

    //Moving items is not supported by this callback.
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Moves are never accepted, so dragging cannot reorder items.
        return false;
    }
}
