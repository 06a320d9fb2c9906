/*
 * Looks up the row's image and name views once per holder, so each bind only sets values.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitec.prices.jbbyp.R;
import com.ralvitec.prices.jbbyp.bean.ItemBean;

/** Holds one item row: its image and its name. */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView name;

    public interface OnItemClickListener {
        void onItemClick(@NonNull ItemViewHolder holder, @NonNull View view, int position);
    }

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
        // The inflated layout must contain iv_item and tv_item; otherwise these fields are null
        // and bind throws.
        image = itemView.findViewById(R.id.iv_item);
        name = itemView.findViewById(R.id.tv_item);
    }

    public final void bind(@NonNull ItemBean item) {
        name.setText(item.getName());
        // ItemBean's int url is used as a drawable resource id.
        image.setImageResource(item.getUrl());
    }
}
