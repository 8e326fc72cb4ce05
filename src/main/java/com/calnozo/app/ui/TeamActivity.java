/*
 * Shows a three-level binary team tree for one user: that user on top, up to two direct members
 * below, and up to four members under those. initData reads an optional uid from the intent and
 * calls requestData. requestData fetches a Team through TeamModel on an IO thread, then on the
 * main thread stores it in the team field and calls setData, which fills the cards and shows or
 * hides the lower floors. Tapping a lower card reads the same stored team and opens another
 * TeamActivity rooted at that member, so pages stack. The close button posts event 10, and each
 * page opened with a uid answers it by finishing.
 */
package com.calnozo.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.glide.GlideCircleTransform;
import com.calnozo.app.http.imageloader.glide.ImageConfigImpl;
import com.calnozo.app.model.TeamModel;
import com.calnozo.app.model.entity.Team;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TeamActivity extends BaseActivity{

    /**
     * Intent extra key for the user id whose team is shown. openOtherTeam sets it, and an absent
     * extra selects the current user's own team.
     */
    public final static String KEY_UID = "UID";

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.close_view)
    ImageView closeView;
    @BindView(R.id.title_bar_view)
    RelativeLayout titleBarView;
    @BindView(R.id.first_floor_count_view)
    TextView firstFloorCountView;
    @BindView(R.id.first_floor_image_view)
    ImageView firstFloorImageView;
    @BindView(R.id.first_floor_name_view)
    TextView firstFloorNameView;
    @BindView(R.id.first_floor_view)
    RelativeLayout firstFloorView;
    @BindView(R.id.second_floor_left_count_view)
    TextView secondFloorLeftCountView;
    @BindView(R.id.second_floor_left_image_view)
    ImageView secondFloorLeftImageView;
    @BindView(R.id.second_floor_left_name_view)
    TextView secondFloorLeftNameView;
    @BindView(R.id.second_floor_left_view)
    RelativeLayout secondFloorLeftView;
    @BindView(R.id.second_floor_right_count_view)
    TextView secondFloorRightCountView;
    @BindView(R.id.second_floor_right_image_view)
    ImageView secondFloorRightImageView;
    @BindView(R.id.second_floor_right_name_view)
    TextView secondFloorRightNameView;
    @BindView(R.id.second_floor_right_view)
    RelativeLayout secondFloorRightView;
    @BindView(R.id.second_floor_view)
    LinearLayout secondFloorView;
    @BindView(R.id.third_floor_1_left_count_view)
    TextView thirdFloor1LeftCountView;
    @BindView(R.id.third_floor_1_left_image_view)
    ImageView thirdFloor1LeftImageView;
    @BindView(R.id.third_floor_1_left_name_view)
    TextView thirdFloor1LeftNameView;
    @BindView(R.id.third_floor_1_left_view)
    RelativeLayout thirdFloor1LeftView;
    @BindView(R.id.third_floor_1_right_count_view)
    TextView thirdFloor1RightCountView;
    @BindView(R.id.third_floor_1_right_image_view)
    ImageView thirdFloor1RightImageView;
    @BindView(R.id.third_floor_1_right_name_view)
    TextView thirdFloor1RightNameView;
    @BindView(R.id.third_floor_1_right_view)
    RelativeLayout thirdFloor1RightView;
    @BindView(R.id.third_floor_2_left_count_view)
    TextView thirdFloor2LeftCountView;
    @BindView(R.id.third_floor_2_left_image_view)
    ImageView thirdFloor2LeftImageView;
    @BindView(R.id.third_floor_2_left_name_view)
    TextView thirdFloor2LeftNameView;
    @BindView(R.id.third_floor_2_left_view)
    RelativeLayout thirdFloor2LeftView;
    @BindView(R.id.third_floor_2_right_count_view)
    TextView thirdFloor2RightCountView;
    @BindView(R.id.third_floor_2_right_image_view)
    ImageView thirdFloor2RightImageView;
    @BindView(R.id.third_floor_2_right_name_view)
    TextView thirdFloor2RightNameView;
    @BindView(R.id.third_floor_2_right_view)
    RelativeLayout thirdFloor2RightView;
    @BindView(R.id.third_floor_view)
    LinearLayout thirdFloorView;
    @BindView(R.id.title_bar_title_text_view)
    TextView titleBarTitleTextView;

    /**
     * Null when the page was opened without KEY_UID. That selects the fixed own-team title, hides
     * the close button and makes event 10 a no-op on this page.
     */
    private String uid;
    private TeamModel teamModel;
    private MyProgressDialog progressDialog;
    /**
     * Latest response from requestData. It stays null until the first onNext arrives, so every
     * click path null-checks it before walking the tree.
     */
    private Team team;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_team;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Read first because both the close-button visibility and the request depend on it.
        this.uid = getIntent().getStringExtra(KEY_UID);
        progressDialog = new MyProgressDialog(this);
        teamModel = new TeamModel();

        // The close button only has an effect on drilled-down pages, since event 10 finishes only
        // pages that hold a uid.
        if(uid != null){
            closeView.setVisibility(View.VISIBLE);
        }else {
            closeView.setVisibility(View.GONE);
        }

        requestData();

    }

    /**
     * Sends uid, which may be null, to TeamModel.post and hands the Team result to setData. Only
     * onNext is overridden, so errors go to ErrorHandlerObserver's own handling.
     */
    private void requestData() {
        // The first subscribeOn runs the request on an IO thread; the later
        // subscribeOn(mainThread) only decides where doOnSubscribe runs, so the dialog is shown on
        // the main thread. doFinally dismisses it after success, error or disposal, and observeOn
        // keeps onNext on the main thread for view updates.
        teamModel.post(uid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Team>() {
                    @Override
                    public void onNext(Team team) {
                        // Stored before setData is called, because setData and the click handlers
                        // read the field, not this parameter.
                        TeamActivity.this.team = team;
                        setData();
                    }
                });
    }

    @Override
    public void onEvent(Message message) {
        super.onEvent(message);
        switch (message.what) {
            // close request posted from the close button
            case 10:
                // The root page ignores the close event, so one close tap ends the chain of
                // drilled-down pages that receive it but leaves the own-team page in place.
                if (uid != null) {
                    finish();
                }
                break;
        }
    }

    /**
     * Fills the cards top-down from the stored team. For example, a root whose left child has its
     * own left child and whose right child is null shows floor two with only the left card filled.
     * It also shows floor three with only the first-left card filled and the second half
     * untouched.
     */
    private void setData() {

        // A null response leaves every view as the layout defined it.
        if(team != null){

            // A null uid selects a fixed own-team title. Otherwise the title is the root user's
            // name followed by a fixed suffix.
            if(uid == null){
                titleBarTitleTextView.setText("我的团队");
            }else {
                titleBarTitleTextView.setText(team.getUser_name()+"的团队");
            }

            setCardView(team, firstFloorCountView, firstFloorImageView, firstFloorNameView);
            // Floor two appears when the root has a subtree with at least one child; a subtree
            // object whose two children are both null counts as empty.
            if(team.getTeam() != null && (team.getTeam().getLeft() != null || team.getTeam().getRight() != null)){

                secondFloorView.setVisibility(View.VISIBLE);
                setCardView(team.getTeam().getLeft(), secondFloorLeftCountView, secondFloorLeftImageView, secondFloorLeftNameView);
                setCardView(team.getTeam().getRight(), secondFloorRightCountView, secondFloorRightImageView, secondFloorRightNameView);

                // Floor three appears when either second-level member has a subtree with at least
                // one child, so a single grandchild anywhere is enough to show all four slots.
                if((team.getTeam().getLeft() != null && team.getTeam().getLeft().getTeam() != null && (team.getTeam().getLeft().getTeam().getLeft() != null || team.getTeam().getLeft().getTeam().getRight() != null))
                    || (team.getTeam().getRight() != null && team.getTeam().getRight().getTeam() != null && (team.getTeam().getRight().getTeam().getLeft() != null || team.getTeam().getRight().getTeam().getRight() != null))
                        ){

                    thirdFloorView.setVisibility(View.VISIBLE);

                    // Each half is filled on its own terms. A half whose parent has no subtree
                    // gets no setCardView call, so its cards keep their layout state.
                    if(team.getTeam().getLeft() != null && team.getTeam().getLeft().getTeam() != null){
                        setCardView(team.getTeam().getLeft().getTeam().getLeft(), thirdFloor1LeftCountView, thirdFloor1LeftImageView, thirdFloor1LeftNameView);
                        setCardView(team.getTeam().getLeft().getTeam().getRight(), thirdFloor1RightCountView, thirdFloor1RightImageView, thirdFloor1RightNameView);
                    }

                    if(team.getTeam().getRight() != null && team.getTeam().getRight().getTeam() != null){
                        setCardView(team.getTeam().getRight().getTeam().getLeft(), thirdFloor2LeftCountView, thirdFloor2LeftImageView, thirdFloor2LeftNameView);
                        setCardView(team.getTeam().getRight().getTeam().getRight(), thirdFloor2RightCountView, thirdFloor2RightImageView, thirdFloor2RightNameView);
                    }

                }else {
                    thirdFloorView.setVisibility(View.GONE);
                }


            }else {
                secondFloorView.setVisibility(View.GONE);
                thirdFloorView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows one member on a card. A null member only unselects the count view and leaves name and
     * image as they were. A non-null member selects the count view, shows the count with a unit
     * suffix when it is positive, and loads the head image cropped to a circle; for example, count
     * 3 gives "3" plus the suffix and count 0 gives empty text.
     */
    private void setCardView(Team team, TextView countView, ImageView imageView, TextView nameView){

        if(team != null){

            countView.setSelected(true);
            countView.setText(team.getCount()>0 ? team.getCount()+"人" : "");
            ImageLoader.getInstance().loadImage(this, ImageConfigImpl.builder()
                    .imageView(imageView)
                    .url(team.getHead_img())
                    .cacheStrategy(0)
                    .transformation(new GlideCircleTransform())
                    .build());
            nameView.setText(team.getUser_name());

        }else {
            countView.setSelected(false);
        }

    }

    @OnClick({R.id.back_view, R.id.close_view, R.id.second_floor_left_view, R.id.second_floor_right_view, R.id.third_floor_1_left_view, R.id.third_floor_1_right_view, R.id.third_floor_2_left_view, R.id.third_floor_2_right_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.close_view:
                // Posts the close event instead of finishing directly, so each page that receives
                // it decides in onEvent whether to close.
                EventBusUtil.post(10);
                break;
            case R.id.second_floor_left_view:
                if(team != null && team.getTeam() != null && team.getTeam().getLeft() != null){
                    openOtherTeam(team.getTeam().getLeft());
                }
                break;
            case R.id.second_floor_right_view:
                if(team != null && team.getTeam() != null && team.getTeam().getRight() != null){
                    openOtherTeam(team.getTeam().getRight());
                }
                break;
            case R.id.third_floor_1_left_view:
                if(team != null && team.getTeam() != null && team.getTeam().getLeft() != null && team.getTeam().getLeft().getTeam() != null && team.getTeam().getLeft().getTeam().getLeft() != null ){
                    openOtherTeam(team.getTeam().getLeft().getTeam().getLeft());
                }
                break;
            case R.id.third_floor_1_right_view:
                if(team != null && team.getTeam() != null && team.getTeam().getLeft() != null && team.getTeam().getLeft().getTeam() != null && team.getTeam().getLeft().getTeam().getRight() != null){
                    openOtherTeam(team.getTeam().getLeft().getTeam().getRight());
                }
                break;
            case R.id.third_floor_2_left_view:
                if(team != null && team.getTeam() != null && team.getTeam().getRight() != null && team.getTeam().getRight().getTeam() != null && team.getTeam().getRight().getTeam().getLeft() != null){
                    openOtherTeam(team.getTeam().getRight().getTeam().getLeft());
                }
                break;
            case R.id.third_floor_2_right_view:
                if(team != null && team.getTeam() != null && team.getTeam().getRight() != null && team.getTeam().getRight().getTeam() != null && team.getTeam().getRight().getTeam().getRight() != null){
                    openOtherTeam(team.getTeam().getRight().getTeam().getRight());
                }
                break;
        }
    }

    /**
     * Opens a new page rooted at the member only when it has a user id other than "0" (compared
     * ignoring case) and a positive count. Empty slots and members with count zero therefore
     * cannot be opened.
     */
    private void openOtherTeam(Team team) {
        if(team != null && team.getUser_id()!=null && !team.getUser_id().equalsIgnoreCase("0") && team.getCount()>0){
            startActivity(new Intent(this, TeamActivity.class).putExtra(KEY_UID, team.getUser_id()));
        }
    }
}
