/*
 * Shows a full-screen EPG dialog with a grid of dates and a grid of programme entries, on top of
 * BaseDialog. Moving focus to a date asks the view model for that date's entries, and the list
 * that comes back through epgListEvent fills the channel grid. Clicking an entry plays it through
 * the view model, and selectedIndexEvent opens ReplayActivity. Dismissing the dialog clears the
 * selection and both adapters, so the next showing loads its data again.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seajoy.app.R;
import com.tv.june.databinding.DialogEpgBinding;
import com.tv.june.dialog.EpgDialogViewModel;
import com.tv.june.presenter.BaseItemBridgeAdapter;
import com.tv.june.presenter.epg.EpgDatePresenter;
import com.tv.june.presenter.epg.EpgDateViewModel;
import com.tv.june.presenter.epg.EpgPresenter;
import com.tv.june.presenter.epg.EpgViewModel;
import com.tv.june.ui.replay.ReplayActivity;

import java.util.List;

public class EpgDialog extends BaseDialog<DialogEpgBinding, EpgDialogViewModel> {
    /**
     * Both adapters are created in initView2() and are filled by the LiveData observers registered
     * there.
     */
    public ArrayObjectAdapter dateAdapter;
    public ArrayObjectAdapter channelAdapter;
    /**
     * Holds the date whose entries were last requested; refreshEpgList uses it to skip repeated
     * requests.
     */
    public EpgDateViewModel selectedDate;

    public EpgDialog(Context context, EpgDialogViewModel viewModel) {
        super(context, viewModel);
    }

    // Data binding variable id the view model is bound to
    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_epg;
    }

    @Override
    public int getHeight() {
        // MATCH_PARENT is -1, which BaseDialog.onStart maps to a full-size window on both axes.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView2() {
        // The observers are bound to the current activity's lifecycle rather than the dialog's, so
        // they stay registered across dismissals for as long as that activity lives.
        viewModel.epgDateListEvent.observe((LifecycleOwner) AppManager.getAppManager().currentActivity(), new Observer<List<EpgDateViewModel>>() {
            @Override
            public void onChanged(List<EpgDateViewModel> list) {
                // The date list replaces the adapter contents, and requesting focus on the grid
                // triggers the focus listener, which loads entries for the focused date.
                dateAdapter.clear();
                dateAdapter.addAll(0, list);
                binding.dateGridView.requestFocus();
            }
        });
        viewModel.epgListEvent.observe((LifecycleOwner) AppManager.getAppManager().currentActivity(), new Observer<List<EpgViewModel>>() {
            @Override
            public void onChanged(List<EpgViewModel> list) {
                channelAdapter.clear();
                channelAdapter.addAll(0, list);
            }
        });
        // The emitted Integer is passed as an index together with the view model's full EPG list.
        viewModel.selectedIndexEvent.observe((LifecycleOwner) AppManager.getAppManager().currentActivity(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                ReplayActivity.newInstance(context, integer, viewModel.getEpgViewModels());
            }
        });
        if (DeviceConfig.isPhone()) {
            binding.dateGridView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
        ViewGroup.LayoutParams layoutParams = binding.dateGridView.getLayoutParams();
        if (!DeviceConfig.isPhone()) {
            // On non-phone devices the date strip is seven navigation widths wide; on phones it
            // takes 80% of the real screen width, for example 1080 px gives 864 px.
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.vertical_navigation_width) * 7;
        } else {
            layoutParams.width = (int) (ScreenUtils.getRealScreenWidth(context) * 0.8);
        }
        dateAdapter = new ArrayObjectAdapter(new EpgDatePresenter());
        BaseItemBridgeAdapter dateBridgeAdapter = new BaseItemBridgeAdapter(dateAdapter) {
            @Override
            public BaseItemBridgeAdapter.OnItemFocusChangedListener getOnItemFocusChangedListener() {
                return new BaseItemBridgeAdapter.OnItemFocusChangedListener() {
                    @Override
                    public void onItemFocusChanged(View itemView, Presenter.ViewHolder itemViewHolder, Object item, boolean hasFocus, int position) {
                        // Loading happens on focus, not on click, so moving through the date strip
                        // with a remote refreshes the entries as the user moves.
                        if(hasFocus && item instanceof EpgDateViewModel) {
                            EpgDateViewModel model = (EpgDateViewModel) item;
                            refreshEpgList(model);
                        }
                    }
                };
            }

            @Override
            public BaseItemBridgeAdapter.ItemViewClickedListener getOnItemViewClickedListener() {
                return new BaseItemBridgeAdapter.ItemViewClickedListener() {
                    // Clicks on dates are ignored because focus already drives loading.
                    @Override
                    public void onItemClicked(View itemView, Presenter.ViewHolder itemViewHolder, Object item, int position) {

                    }
                };
            }
        };
        binding.dateGridView.setAdapter(dateBridgeAdapter);
        channelAdapter = new ArrayObjectAdapter(new EpgPresenter());
        BaseItemBridgeAdapter channelBridgeAdapter = new BaseItemBridgeAdapter(channelAdapter) {

            @Override
            public BaseItemBridgeAdapter.OnItemFocusChangedListener getOnItemFocusChangedListener() {
                return new BaseItemBridgeAdapter.OnItemFocusChangedListener() {
                    @Override
                    public void onItemFocusChanged(View itemView, Presenter.ViewHolder itemViewHolder, Object item, boolean hasFocus, int position) {
                        // The model's focused flag follows the view's focus in both directions, so
                        // entries can render their focused state.
                        if(item instanceof EpgViewModel) {
                            EpgViewModel model = (EpgViewModel) item;
                            model.focused.set(hasFocus);
                        }
                    }
                };
            }

            @Override
            public BaseItemBridgeAdapter.ItemViewClickedListener getOnItemViewClickedListener() {
                return new BaseItemBridgeAdapter.ItemViewClickedListener() {
                    @Override
                    public void onItemClicked(View itemView, Presenter.ViewHolder itemViewHolder, Object item, int position) {
                        // Only EpgViewModel items respond to clicks; the view model decides how to
                        // play the chosen entry.
                        if(item instanceof EpgViewModel) {
                            EpgViewModel model = (EpgViewModel) item;
                            viewModel.playChannel(model);
                        }
                    }
                };
            }
        };
        binding.epgGridView.setAdapter(channelBridgeAdapter);
        if (DeviceConfig.isPhone()) {
            //竖向布局
            binding.epgGridView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        }
        // Resetting selectedDate here ensures the first focused date after reopening is not
        // skipped as a duplicate.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                selectedDate = null;
                if (dateAdapter != null) {
                    dateAdapter.clear();
                }
                if (channelAdapter != null) {
                    channelAdapter.clear();
                }
            }
        });
    }

    private void refreshEpgList(EpgDateViewModel date) {
        // A date with the same dateParam as the current selection is ignored, so focusing the same
        // date again does not clear and refetch the list.
        if (selectedDate != null) {
            if (ObjectUtils.equals(selectedDate.getDateParam(), date.getDateParam())) {
                return;
            }
        }
        selectedDate = date;
        // The old entries are cleared at once; the new ones arrive later through the epgListEvent
        // observer.
        channelAdapter.clear();
        viewModel.requestEpgContent(date);
    }
}
