/*
 * Builds the launcher screen entirely in code: a vertical RecyclerView fed by ServerPreferences,
 * with an ItemTouchHelper whose SwipeDeleteCallback gets the same adapter, so a swipe can remove a
 * row.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ServerListAdapter;

/*Launcher screen: the stored servers, newest first, and a left swipe deletes one*/
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The servers are read once, when the Activity is created, so servers saved later appear
        // only after it is created again.
        ServerListAdapter adapter = new ServerListAdapter(this, ServerPreferences.getServers(this));
        list.setAdapter(adapter);
        new ItemTouchHelper(new SwipeDeleteCallback(adapter)).attachToRecyclerView(list);
        setContentView(list);
    }
}
