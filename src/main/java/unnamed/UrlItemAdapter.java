package unnamed;

import com.ralvitec.prices.jbbyp.R;

/** The Home link list: ItemAdapter in the link row layout. */
public final class UrlItemAdapter extends ItemAdapter {

    public UrlItemAdapter() {
        super(R.layout.item_url);
    }
}
