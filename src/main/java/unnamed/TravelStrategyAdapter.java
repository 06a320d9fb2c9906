package unnamed;

import androidx.annotation.NonNull;

import com.ralvitec.prices.jbbyp.R;
import com.ralvitec.prices.jbbyp.bean.ItemBean;

import java.util.List;

/** The Travel grid: ItemAdapter in the travel cell layout. */
public final class TravelStrategyAdapter extends ItemAdapter {

    public TravelStrategyAdapter() {
        super(R.layout.item_travel);
    }

    public final void setItems(@NonNull List<ItemBean> items) {
        setData(items);
    }
}
