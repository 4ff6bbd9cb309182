/*
 * Binds the caller's list of servers to a RecyclerView, building each row as a plain TextView in
 * code rather than from a layout. The list passed in is held, not copied, and is the only source
 * for the item count and for binding, so removeItem has to change that list, the stored
 * preferences and RecyclerView's idea of the positions together.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ServerPreferences;

import com.claromentis.app.pojo.Server;

import java.util.List;

/*Shows the stored servers, one row with the URL each. A removed row also leaves the preferences*/
public class ServerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The caller's own list: removeItem shrinks it, so whoever passed it in sees the removal too.
     */
    private final List<Server> servers;

    public ServerListAdapter(Context context, List<Server> servers) {
        this.context = context;
        this.servers = servers;
    }

    public Context getContext() {
        return context;
    }

    public void removeItem(int position) {
        // List.remove returns the removed element, so preferences are asked to drop that very
        // instance; a position out of range throws here before the preferences are touched.
        ServerPreferences.removeServer(servers.remove(position), context);
        // Must come after the list change, so that RecyclerView finds getItemCount one smaller and
        // animates only that row away.
        notifyItemRemoved(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // setPadding takes raw pixels, while setTextSize(18) is in sp, so the padding does not
        // scale with screen density the way the text does.
        row.setPadding(32, 32, 32, 32);
        row.setTextSize(18);
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(servers.get(position).getUrl());
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }
}
