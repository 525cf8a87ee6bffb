/*
 * Displays a full-screen dialog with the customer-service picture. BaseDialog builds the binding
 * from the layout id, and initView2 then loads the picture whose address is in the view model's
 * serviceContent into the poster view, showing the bg_service drawable until the picture arrives.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.seajoy.app.R;
import com.tv.june.databinding.DialogCustomerServiceBinding;
import com.tv.june.dialog.CustomerServiceViewModel;

/**
 * Shows the customer-service picture whose address the view model's serviceContent holds.
 */
public class CustomerServiceDialog extends BaseDialog<DialogCustomerServiceBinding, CustomerServiceViewModel> {

    public CustomerServiceDialog(Context context, CustomerServiceViewModel customerServiceViewModel) {
        super(context, customerServiceViewModel);
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_customer_service;
    }

    @Override
    public int getHeight() {
        // Both dimensions are MATCH_PARENT, so the dialog covers the whole window.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView2() {
        // serviceContent is read only once, here; a later change to it does not reload the
        // picture.
        Glide.with(context).load(viewModel.serviceContent.get()).placeholder(R.drawable.bg_service).into(binding.posterView);
    }
}
