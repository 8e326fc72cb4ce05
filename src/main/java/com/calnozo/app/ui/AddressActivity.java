/*
 * Shows the user's address list and lets them edit, delete, mark as default or add an address, or,
 * when opened for selection, pick one to hand back to the caller. requestData loads the list into
 * the list shared with AddressAdapter. Successful delete and set-default requests post event 4,
 * and onEvent answers 4 by calling requestData again, so every change ends in a full reload.
 * Network calls run on the io scheduler while the progress dialog is shown and dismissed on the
 * main thread.
 */
package com.calnozo.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.MyAddressListModel;
import com.calnozo.app.model.SetAddressModel;
import com.calnozo.app.model.entity.Address;
import com.calnozo.app.ui.adapter.AddressAdapter;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.widget.EmptyView;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的地址
 */
public class AddressActivity extends BaseActivity {
    /**
     * Boolean intent extra; when true, tapping a row returns that address through setResult, and
     * otherwise row taps do nothing.
     */
    public static final String KEY_IS_SELECT = "IS_SELECT";
    /**
     * Key under which the chosen Address is put on the returned result intent.
     */
    public static final String KEY_SELECT_ADDRESS = "SELECT_ADDRESS";
    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.title_bar_view)
    RelativeLayout titleBarView;
    @BindView(R.id.add_view)
    TextView addView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private AddressAdapter mAdapter;
    /**
     * Rows shown by mAdapter; passed to the adapter at construction and refilled in place by
     * requestData, each time followed by notifyDataSetChanged.
     */
    private List<Address> list;
    private MyProgressDialog progressDialog;
    private MyAddressListModel myAddressListModel;
    private SetAddressModel setAddressModel;
    /**
     * Read once in initData; stays false when the extra is absent.
     */
    private boolean isSelect = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isSelect = getIntent().getBooleanExtra(KEY_IS_SELECT, false);
        myAddressListModel = new MyAddressListModel();
        setAddressModel = new SetAddressModel();
        progressDialog = new MyProgressDialog(this);
        list = new ArrayList<>();
        mAdapter = new AddressAdapter(list);
        // Child-view clicks inside a row; the clicked view's id decides the action, and a null
        // item is ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Address address = adapter.getItem(position);
            if (address != null) {
                switch (view.getId()) {
                    case R.id.edit_view:
                        // The id is sent as a String built from getAddress_id, e.g. 12 becomes
                        // "12".
                        startActivity(new Intent(this, AddAddressActivity.class).putExtra("addressId", String.valueOf(address.getAddress_id())));
                        break;
                    case R.id.delete_view:
                        // Nothing is removed locally: the row stays until success posts event 4
                        // and onEvent reloads the list.
                        setAddressModel.delete(address.getAddress_id())
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(disposable -> progressDialog.show())
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(() -> progressDialog.dismiss())
                                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                                .subscribe(new ErrorHandlerObserver<Object>() {
                                    @Override
                                    public void onNext(Object o) {
                                        // Event 4 is the message onEvent listens for to call
                                        // requestData.
                                        EventBusUtil.post(4);
                                    }
                                });
                        break;
                    case R.id.default_address_view:
                        // Skips the request when the row is already the default (is_default equal
                        // to 1), so tapping it again sends nothing.
                        if (address.getIs_default() != 1)
                            setAddressModel.setDefault(address.getAddress_id())
                                    .subscribeOn(Schedulers.io())
                                    .doOnSubscribe(disposable -> progressDialog.show())
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doFinally(() -> progressDialog.dismiss())
                                    .compose(RxLifecycleUtils.bindDestroyEvent(this))
                                    .subscribe(new ErrorHandlerObserver<Object>() {
                                        @Override
                                        public void onNext(Object o) {
                                            EventBusUtil.post(4);
                                        }
                                    });
                        break;
                }
            }
        });
        // Row taps act only in selection mode; outside it they are ignored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Address address = adapter.getItem(position);
            if (address != null && isSelect) {
                Intent intent = new Intent();
                intent.putExtra(KEY_SELECT_ADDRESS, address);
                // RESULT_OK plus the Address under KEY_SELECT_ADDRESS; finish then returns control
                // to the caller.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        requestData();
    }

    /**
     * Installs the empty placeholder at most once; later calls see it is already set and return.
     */
    private void setEmptyView() {
        if (mAdapter.getEmptyView() == null)
            mAdapter.setEmptyView(EmptyView.builder()
                    .setContext(this)
                    .setImage(R.drawable.address_default0_pic)
                    .setText("你暂时没有收货地址")
                    .setIsShowGoView(false)
                    .build());
    }

    @OnClick({R.id.back_view, R.id.add_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.add_view:
                startActivity(new Intent(this, AddAddressActivity.class));
                break;
        }
    }

    private void requestData() {
        // The later subscribeOn(mainThread) makes doOnSubscribe show the dialog on the main
        // thread, while the first subscribeOn(io) keeps the request off it; observeOn brings
        // onNext and doFinally back to the main thread.
        myAddressListModel.get()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<Address>>() {
                    @Override
                    public void onNext(List<Address> addresses) {
                        // Set only once a response arrives, so the placeholder is not in place
                        // before the first load finishes.
                        setEmptyView();
                        // Clear then addAll replaces the whole list, so repeated reloads never
                        // duplicate rows.
                        list.clear();
                        list.addAll(addresses);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onEvent(Message message) {
        super.onEvent(message);
        // Event 4 comes from this screen's delete and set-default successes; any other message is
        // only passed on to the base class.
        if (message.what == 4) requestData();
    }
}
