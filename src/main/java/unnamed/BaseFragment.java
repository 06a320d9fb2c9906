/*
 * Subclasses supply a layout id, an optional view model and init hooks; findCachedView and its two
 * aliases memoize lookups in the current root view by id, and getHostActivity and getHostContext
 * throw through requireActivity and requireContext when the fragment is not attached.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

/** Base of the app's fragments: inflates getLayoutId, makes the view model, then runs initView and initData. */
public abstract class BaseFragment<VM extends ViewModel> extends Fragment {
    @NonNull
    public Map<Integer, View> baseViewCache = new LinkedHashMap<>();
    @Nullable
    public VM viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = createViewModel();
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public void initView() {
        initViews();
    }

    public void initViews() {
    }

    @Nullable
    public VM createViewModel() {
        return null;
    }

    public final FragmentActivity getHostActivity() {
        return requireActivity();
    }

    public final Context getHostContext() {
        return requireContext();
    }

    public void clearViewCache() {
        baseViewCache.clear();
    }

    public void clearFindViewByIdCache() {
        clearViewCache();
    }

    @Nullable
    public View findCachedView(int id) {
        View view = baseViewCache.get(id);
        // A miss while there is no root view (before onCreateView or after the view is destroyed)
        // returns null and caches nothing.
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            if (view != null) {
                baseViewCache.put(id, view);
            }
        }
        return view;
    }

    @Nullable
    public View findViewById(int id) {
        return findCachedView(id);
    }

    @Nullable
    public View getViewById(int id) {
        return findCachedView(id);
    }
}
