package unnamed;

import androidx.fragment.app.Fragment;

/** Base of fragments that need nothing beyond a plain androidx Fragment. */
public class BaseFragmentHelper extends Fragment {
}
