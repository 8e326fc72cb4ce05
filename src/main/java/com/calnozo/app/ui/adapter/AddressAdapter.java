/*
 * Binds each Address to an item_address row showing the consignee, mobile number and address, plus
 * a default-address toggle. The toggle's selected state and label come from is_default. Taps on
 * the toggle, delete and edit views are registered as child clicks, so the owner handles them
 * through the adapter's item-child click listener.
 */
package com.calnozo.app.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnozo.app.R;
import com.calnozo.app.model.entity.Address;
import com.calnozo.app.widget.IconTextLayout;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<Address,BaseViewHolder> {

    public AddressAdapter(List<Address> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Address item) {

        TextView nameView = helper.getView(R.id.name_view);
        nameView.setText(item.getConsignee());

        TextView phoneView = helper.getView(R.id.phone_view);
        phoneView.setText(item.getMobile());

        TextView addressView = helper.getView(R.id.address_view);
        addressView.setText(item.getAddress());

        IconTextLayout defaultAddressView = helper.getView(R.id.default_address_view);
        // Only is_default == 1 counts as default; any other value shows the unselected "set as
        // default" label. Both branches set the state and the text because rows are recycled.
        if (item.getIs_default() == 1) {
            defaultAddressView.setSelected(true);
            defaultAddressView.getTextView().setText("默认地址");
        }else {
            defaultAddressView.setSelected(false);
            defaultAddressView.getTextView().setText("设为默认");
        }

        helper
                .addOnClickListener(R.id.default_address_view)
                .addOnClickListener(R.id.delete_view)
                .addOnClickListener(R.id.edit_view);

    }
}
