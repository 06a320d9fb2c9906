/*
 * Adapter that owns its own copy of the rows; setData replaces all of them and redraws every row,
 * and each bind sets a new click listener on the row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitec.prices.jbbyp.R;
import com.ralvitec.prices.jbbyp.bean.ItemBean;

import java.util.ArrayList;
import java.util.List;

/** Shows ItemBeans in the given item layout and reports taps as (holder, view, position). */
public class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private final int layoutId;
    @NonNull
    private final List<ItemBean> data = new ArrayList<>();
    @Nullable
    private ItemViewHolder.OnItemClickListener onItemClickListener;

    public ItemAdapter() {
        // The no-argument form uses item_top; subclasses pass another row layout, which must
        // contain the views ItemViewHolder looks up.
        this(R.layout.item_top);
    }

    protected ItemAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @NonNull
    public final List<ItemBean> getData() {
        return data;
    }

    public final void setData(@NonNull List<ItemBean> items) {
        // Copies the items, so later changes to the caller's list do not reach the adapter until
        // setData runs again.
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    public final void setOnItemClickListener(@Nullable ItemViewHolder.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(data.get(position));
        holder.itemView.setOnClickListener(view -> {
            // Read at tap time, so a listener set after binding still receives taps.
            if (onItemClickListener != null) {
                // Passes the holder's current adapter position rather than the bound one; it is
                // NO_POSITION (-1) if the row was removed before the tap.
                onItemClickListener.onItemClick(holder, view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
