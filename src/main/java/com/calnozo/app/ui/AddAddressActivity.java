/*
 * Screen for creating a shipping address or editing an existing one. If the `KEY_ADDRESS_ID` extra
 * is present, the stored address is loaded and the form is filled. The region is picked on
 * `RegionActivity` and comes back through `onEvent` as a message with `what == 3`. Save posts the
 * form text together with `regionId` and `addressId`, then on success posts event 4 and finishes.
 * `regionId` is the state shared by loading, region picking and saving.
 */
package com.calnozo.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.AddressDetailModel;
import com.calnozo.app.model.SaveAddressModel;
import com.calnozo.app.model.entity.Address;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 新增地址
 */
public class AddAddressActivity extends BaseActivity {

    /**
     * Intent extra holding the address to edit. Without it, the screen starts empty.
     */
    public static final String KEY_ADDRESS_ID = "addressId";

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.title_bar_view)
    RelativeLayout titleBarView;
    @BindView(R.id.name_content_view)
    EditText nameContentView;
    @BindView(R.id.phone_content_view)
    EditText phoneContentView;
    @BindView(R.id.region_content_view)
    TextView regionContentView;
    @BindView(R.id.region_view)
    RelativeLayout regionView;
    @BindView(R.id.address_content_view)
    EditText addressContentView;
    @BindView(R.id.postalcode_content_view)
    EditText postalcodeContentView;
    @BindView(R.id.save_view)
    TextView saveView;
    /**
     * Null when creating. It is passed as-is to `saveAddressModel.post`.
     */
    private String addressId;
    /**
     * Id of the most specific region known. It is set by loading or by a region pick, and stays
     * null if neither happened before save.
     */
    private String regionId;

    private SaveAddressModel saveAddressModel;
    private AddressDetailModel addressDetailModel;

    private MyProgressDialog progressDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_add_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        saveAddressModel = new SaveAddressModel();
        addressDetailModel = new AddressDetailModel();
        progressDialog = new MyProgressDialog(this);

        addressId = getIntent().getStringExtra(KEY_ADDRESS_ID);

        // Only edits load data; new addresses start with an empty form.
        if (addressId != null) {
            requestData(addressId);
        }
    }

    private void requestData(String addressId) {
        // The first `subscribeOn` puts the request on io. The later `subscribeOn(mainThread)`
        // makes `doOnSubscribe` show the dialog on the UI thread. `doFinally` dismisses the dialog
        // after success or error.
        addressDetailModel.get(addressId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Address>() {
                    @Override
                    public void onNext(Address address) {
                        nameContentView.setText(address.getConsignee());
                        phoneContentView.setText(address.getMobile());
                        regionContentView.setText(address.getAddressName());
                        addressContentView.setText(address.getAddress());
                        postalcodeContentView.setText(address.getZipcode());

                        // Picks the deepest non-zero level. For example, district 0 and city
                        // 110100 give "110100", and all three at 0 give "0".
                        if (address.getDistrict() != 0) {
                            regionId = address.getDistrict() + "";
                        } else if (address.getCity() != 0) {
                            regionId = address.getCity() + "";
                        } else {
                            regionId = address.getProvince() + "";
                        }
                    }
                });
    }

    @OnClick({R.id.back_view, R.id.region_view, R.id.save_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.region_view:
                // The picked region returns through `onEvent` as an event message, not through an
                // activity result.
                Intent intent = new Intent(this, RegionActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
                break;
            case R.id.save_view:
                // The text fields are sent as typed, together with the current `regionId` and
                // `addressId`.
                saveAddressModel.post(nameContentView.getText().toString(),
                        phoneContentView.getText().toString(),
                        regionId,
                        addressContentView.getText().toString(),
                        postalcodeContentView.getText().toString(),
                        addressId)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> progressDialog.show())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> progressDialog.dismiss())
                        .compose(RxLifecycleUtils.bindDestroyEvent(this))
                        .subscribe(new ErrorHandlerObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean aBoolean) {
                                // Closes the dialog before `finish`. `doFinally` dismisses it
                                // again afterwards.
                                progressDialog.dismiss();
                                // 通知刷新地址列表
                                EventBusUtil.post(4);
                                // Uses the application context because the activity finishes right
                                // after.
                                ToastUtil.showToast(getApplicationContext(), "成功");
                                finish();
                            }
                        });
                break;
        }
    }

    @Override
    public void onEvent(Message message) {
        super.onEvent(message);
        // 选择地区返回
        if (message.what == 3) {
            regionContentView.setText((String) message.obj);
            regionId = message.arg1 + "";
        }
    }

}
