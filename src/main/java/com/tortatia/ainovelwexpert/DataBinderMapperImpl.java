/*
 * Builds data-binding objects for the app's layouts in three steps: a layout resource id is turned
 * into a local id through layoutIds, the root view's tag is checked against the single string that
 * layout's case accepts, and then a binding is created. Twenty-seven layouts go straight to a
 * binding constructor taking the root view and the component. The other twenty do their view setup
 * here: BindingAccess.mapBindings fills an array of slots, each slot is cast to its widget type,
 * chosen slots go to a constructor taking the component, the root and those views, and the binding
 * is then prepared with dirty flags, cleared view tags, a root tag and invalidateAll, in that
 * order. The static tables LayoutMap and BindingIds back the two lookup methods at the end.
 */
package com.tortatia.ainovelwexpert;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAccess;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tortatia.ainovelwexpert.databinding.ActivityAboutBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityBaseViewModelBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityCharacterSettingBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityContactServiceBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityCreateFinishBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityHasOutlineBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityLoginCodeBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityLoginWechatBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityMainBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityNovel2ScriptBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityNovel2ScriptChapterListBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityNovel2ScriptNovelListBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityNovelCoverBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityNovelCreateBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityNovelCreateDetailBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityNovelCreateOldBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityNovelDetail2BindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityNovelImitativeBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityNovelInfoBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityNovelInfoOldBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityNovelListBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityNovelOptimizeBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityNovelOutlineBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityNovelResultBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityNovelRolesBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityNovelTopicBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityOutlineResultBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityPictureSelectorBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityPlotSettingBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityReportBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivitySettingBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityShortPlayCreateBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityShortPlayCreateDetailBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityShortPlayCreateDetailOldBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityShortPlayInfoBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivitySplashBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivitySwapResultBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivitySwapSettingBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityVipBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityWebUrlBindingImpl;
import com.tortatia.ainovelwexpert.databinding.ActivityWorkDetailBindingImpl;
import com.tortatia.ainovelwexpert.databinding.EmptyViewBinding;
import com.tortatia.ainovelwexpert.databinding.FragmentBaseViewModelBindingImpl;
import com.tortatia.ainovelwexpert.databinding.FragmentFileLibraryBindingImpl;
import com.tortatia.ainovelwexpert.databinding.FragmentHomeBindingImpl;
import com.tortatia.ainovelwexpert.databinding.FragmentMineBindingImpl;
import com.tortatia.ainovelwexpert.databinding.FragmentVipBindingImpl;
import com.tortatia.ainovelwexpert.databinding.FragmentVipOldBindingImpl;
import com.tortatia.ainovelwexpert.widget.MainBottomTabView;
import com.tortatia.ainovelwexpert.widget.MyEditText;
import com.tortatia.ainovelwexpert.widget.NovelBottomTabView;
import com.tortatia.ainovelwexpert.widget.SwiperRecyclerView;
import com.tortatia.ainovelwexpert.widget.TypeEditView;
import com.tortatia.ainovelwexpert.widget.TypeWriterView;

import app.binding.BindingIds;
import app.binding.LayoutMap;
import app.binding.listener.DispatchHolder;
import listener.ViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's 47 registered layouts to their binding classes. getDataBinder builds a binding
 * from a root view whose tag names the layout. getLayoutId turns such a tag back into a layout id.
 * collectDependencies supplies the mappers tried for layouts not listed here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 47 with no gaps and no repeats. Zero must stay free, because
   * getDataBinder reads 0 from layoutIds as "not one of these layouts", so a constant of 0 could
   * never reach its case.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBASEVIEWMODEL = 2;

  private static final int LAYOUT_ACTIVITYCHARACTERSETTING = 3;

  private static final int LAYOUT_ACTIVITYCONTACTSERVICE = 4;

  private static final int LAYOUT_ACTIVITYCREATEFINISH = 5;

  private static final int LAYOUT_ACTIVITYHASOUTLINE = 6;

  private static final int LAYOUT_ACTIVITYLOGINCODE = 7;

  private static final int LAYOUT_ACTIVITYLOGINWECHAT = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYNOVEL2SCRIPT = 10;

  private static final int LAYOUT_ACTIVITYNOVEL2SCRIPTCHAPTERLIST = 11;

  private static final int LAYOUT_ACTIVITYNOVEL2SCRIPTNOVELLIST = 12;

  private static final int LAYOUT_ACTIVITYNOVELCOVER = 13;

  private static final int LAYOUT_ACTIVITYNOVELCREATE = 14;

  private static final int LAYOUT_ACTIVITYNOVELCREATEOLD = 15;

  private static final int LAYOUT_ACTIVITYNOVELDETAIL2 = 16;

  private static final int LAYOUT_ACTIVITYNOVELIMITATIVE = 17;

  private static final int LAYOUT_ACTIVITYNOVELINFO = 18;

  private static final int LAYOUT_ACTIVITYNOVELINFOOLD = 19;

  private static final int LAYOUT_ACTIVITYNOVELLIST = 20;

  private static final int LAYOUT_ACTIVITYNOVELOPTIMIZE = 21;

  private static final int LAYOUT_ACTIVITYNOVELOUTLINE = 22;

  private static final int LAYOUT_ACTIVITYNOVELRESULT = 23;

  private static final int LAYOUT_ACTIVITYNOVELTOPIC = 24;

  private static final int LAYOUT_ACTIVITYOUTLINERESULT = 25;

  private static final int LAYOUT_ACTIVITYPICTURESELECTOR = 26;

  private static final int LAYOUT_ACTIVITYPLOTSETTING = 27;

  private static final int LAYOUT_ACTIVITYREPORT = 28;

  private static final int LAYOUT_ACTIVITYSETTING = 29;

  private static final int LAYOUT_ACTIVITYSHORTPLAYCREATE = 30;

  private static final int LAYOUT_ACTIVITYSHORTPLAYCREATEDETAIL = 31;

  private static final int LAYOUT_ACTIVITYSHORTPLAYCREATEDETAILOLD = 32;

  private static final int LAYOUT_ACTIVITYSHORTPLAYINFO = 33;

  private static final int LAYOUT_ACTIVITYSPLASH = 34;

  private static final int LAYOUT_ACTIVITYSWAPRESULT = 35;

  private static final int LAYOUT_ACTIVITYSWAPSETTING = 36;

  private static final int LAYOUT_ACTIVITYVIP = 37;

  private static final int LAYOUT_ACTIVITYWEBURL = 38;

  private static final int LAYOUT_ACTIVITYWORKDETAIL = 39;

  /**
   * Fragment layouts take local ids 40 to 45, after the activity layouts that end at 39.
   */
  private static final int LAYOUT_FRAGMENTBASEVIEWMODEL = 40;

  private static final int LAYOUT_FRAGMENTFILELIBRARY = 41;

  private static final int LAYOUT_FRAGMENTHOME = 42;

  private static final int LAYOUT_FRAGMENTMINE = 43;

  private static final int LAYOUT_FRAGMENTVIP = 44;

  private static final int LAYOUT_FRAGMENTVIPOLD = 45;

  /**
   * 46 and 47 follow the fragment ids even though their layout names belong with the activity
   * layouts. Any positive int not already taken would work, because the switch matches by value
   * and not by position.
   */
  private static final int LAYOUT_ACTIVITYNOVELCREATEDETAIL = 46;

  private static final int LAYOUT_ACTIVITYNOVELROLES = 47;

  /**
   * The initial capacity of 47 equals the number of put calls below. A new layout needs a new
   * constant, a new put and a new switch case; if any one is missing, getDataBinder returns null
   * or never builds that binding.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(47);

  static {
    // Runs once when the class is initialised, so layoutIds is full before any getDataBinder call
    // reads it. Each key is an R.layout resource id and each value a local id. For example,
    // R.layout.activity_about maps to 1, and 1 selects the LAYOUT_ACTIVITYABOUT case in the
    // switch.
    layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    layoutIds.put(R.layout.activity_base_view_model, LAYOUT_ACTIVITYBASEVIEWMODEL);
    layoutIds.put(R.layout.activity_character_setting, LAYOUT_ACTIVITYCHARACTERSETTING);
    layoutIds.put(R.layout.activity_contact_service, LAYOUT_ACTIVITYCONTACTSERVICE);
    layoutIds.put(R.layout.activity_create_finish, LAYOUT_ACTIVITYCREATEFINISH);
    layoutIds.put(R.layout.activity_has_outline, LAYOUT_ACTIVITYHASOUTLINE);
    layoutIds.put(R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    layoutIds.put(R.layout.activity_login_wechat, LAYOUT_ACTIVITYLOGINWECHAT);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_novel_2_script, LAYOUT_ACTIVITYNOVEL2SCRIPT);
    layoutIds.put(R.layout.activity_novel_2_script_chapter_list, LAYOUT_ACTIVITYNOVEL2SCRIPTCHAPTERLIST);
    layoutIds.put(R.layout.activity_novel_2_script_novel_list, LAYOUT_ACTIVITYNOVEL2SCRIPTNOVELLIST);
    layoutIds.put(R.layout.activity_novel_cover, LAYOUT_ACTIVITYNOVELCOVER);
    layoutIds.put(R.layout.activity_novel_create, LAYOUT_ACTIVITYNOVELCREATE);
    // Puts follow layout-name order, not local-id order. activity_novel_create_detail gets 46 even
    // though it is the fifteenth put, between ids 14 and 15.
    layoutIds.put(R.layout.activity_novel_create_detail, LAYOUT_ACTIVITYNOVELCREATEDETAIL);
    layoutIds.put(R.layout.activity_novel_create_old, LAYOUT_ACTIVITYNOVELCREATEOLD);
    layoutIds.put(R.layout.activity_novel_detail2, LAYOUT_ACTIVITYNOVELDETAIL2);
    layoutIds.put(R.layout.activity_novel_imitative, LAYOUT_ACTIVITYNOVELIMITATIVE);
    layoutIds.put(R.layout.activity_novel_info, LAYOUT_ACTIVITYNOVELINFO);
    layoutIds.put(R.layout.activity_novel_info_old, LAYOUT_ACTIVITYNOVELINFOOLD);
    layoutIds.put(R.layout.activity_novel_list, LAYOUT_ACTIVITYNOVELLIST);
    layoutIds.put(R.layout.activity_novel_optimize, LAYOUT_ACTIVITYNOVELOPTIMIZE);
    layoutIds.put(R.layout.activity_novel_outline, LAYOUT_ACTIVITYNOVELOUTLINE);
    layoutIds.put(R.layout.activity_novel_result, LAYOUT_ACTIVITYNOVELRESULT);
    // activity_novel_roles likewise gets 47 even though it is the twenty-fifth put. Only the key
    // and value of each put matter, not where it sits in this block.
    layoutIds.put(R.layout.activity_novel_roles, LAYOUT_ACTIVITYNOVELROLES);
    layoutIds.put(R.layout.activity_novel_topic, LAYOUT_ACTIVITYNOVELTOPIC);
    layoutIds.put(R.layout.activity_outline_result, LAYOUT_ACTIVITYOUTLINERESULT);
    layoutIds.put(R.layout.activity_picture_selector, LAYOUT_ACTIVITYPICTURESELECTOR);
    layoutIds.put(R.layout.activity_plot_setting, LAYOUT_ACTIVITYPLOTSETTING);
    layoutIds.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(R.layout.activity_short_play_create, LAYOUT_ACTIVITYSHORTPLAYCREATE);
    layoutIds.put(R.layout.activity_short_play_create_detail, LAYOUT_ACTIVITYSHORTPLAYCREATEDETAIL);
    layoutIds.put(R.layout.activity_short_play_create_detail_old, LAYOUT_ACTIVITYSHORTPLAYCREATEDETAILOLD);
    layoutIds.put(R.layout.activity_short_play_info, LAYOUT_ACTIVITYSHORTPLAYINFO);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_swap_result, LAYOUT_ACTIVITYSWAPRESULT);
    layoutIds.put(R.layout.activity_swap_setting, LAYOUT_ACTIVITYSWAPSETTING);
    layoutIds.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    layoutIds.put(R.layout.activity_web_url, LAYOUT_ACTIVITYWEBURL);
    layoutIds.put(R.layout.activity_work_detail, LAYOUT_ACTIVITYWORKDETAIL);
    // The six fragment layouts are put last and receive local ids 40 to 45 in the same order as
    // their names.
    layoutIds.put(R.layout.fragment_base_view_model, LAYOUT_FRAGMENTBASEVIEWMODEL);
    layoutIds.put(R.layout.fragment_file_library, LAYOUT_FRAGMENTFILELIBRARY);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIds.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    // There are forty-seven puts, one per local id. If two keys were ever equal, the later put
    // would replace the earlier one and that local id's case could no longer be reached.
    layoutIds.put(R.layout.fragment_vip_old, LAYOUT_FRAGMENTVIPOLD);
  }

  /**
   * Builds a new one-element list and a new mapper on each call, so callers never share a list
   * instance and may change the one they get.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper is returned as a dependency of this one. It is consulted for layout ids that this
    // class does not register, and for those ids its getDataBinder returns null.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list holds exactly one entry. Its order has no effect here because there is nothing else
    // to rank it against.
    return result;
  }

  /**
   * A matching layout id with a null or wrong tag throws and does not return null, so from this
   * overload null means only that layoutId is not in layoutIds. Each case either returns a binding
   * or throws; none falls through to the next case.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // layoutId must be the resource id used as a key in the static block. For example,
    // R.layout.activity_main gives 9 and enters the LAYOUT_ACTIVITYMAIN case, while an id that was
    // never put gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // SparseIntArray.get returns 0 for a key that was never put, so only the 47 layouts registered
    // in the static block pass this test. Any other resource id skips the switch and reaches the
    // final return null, and the mappers from collectDependencies then get a chance to handle the
    // view.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, not from a child. The expanded cases below
      // later clear child tags and call setRootTag on this same view.
      final Object tag = view.getTag();
      // A null tag fails with RuntimeException before any case runs, so even a registered layout
      // id cannot produce a binding from an untagged root.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases take one of two shapes. The short shape checks the tag and calls a constructor whose
      // arguments are (view, component). The expanded shape checks the tag, maps slots, casts
      // them, calls a constructor whose arguments start with (component, view), and then finishes
      // setup on the new binding.
      switch(localizedLayoutId) {
        // Tags have the form layout/<name>_0, so for this layout only the exact string
        // layout/activity_about_0 passes. The constructor takes the root view first and the
        // component second, the reverse of the order used by the expanded cases, and nothing else
        // is set up in this method.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(view, bindingComponent);
          }
          // A registered layout whose tag differs, such as layout/activity_about_1, ends here with
          // IllegalArgumentException. A tag that is not a String also fails, because equals is
          // called on the literal, and the tag's toString text appears in the message.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEVIEWMODEL: {
          if ("layout/activity_base_view_model_0".equals(tag)) {
            return new ActivityBaseViewModelBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_base_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARACTERSETTING: {
          if ("layout/activity_character_setting_0".equals(tag)) {
            return new ActivityCharacterSettingBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_character_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTSERVICE: {
          if ("layout/activity_contact_service_0".equals(tag)) {
            return new ActivityContactServiceBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_contact_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEFINISH: {
          if ("layout/activity_create_finish_0".equals(tag)) {
            return new ActivityCreateFinishBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_create_finish is invalid. Received: " + tag);
        }
        // Same short shape: one exact tag string, then the two-argument constructor. The other
        // short cases up to fragment_vip_old differ only in the name and the binding class.
        case  LAYOUT_ACTIVITYHASOUTLINE: {
          if ("layout/activity_has_outline_0".equals(tag)) {
            return new ActivityHasOutlineBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_has_outline is invalid. Received: " + tag);
        }
        // First of the twenty expanded cases. The negated tag test comes first, so a wrong tag
        // throws before mapBindings walks the view tree.
        case  LAYOUT_ACTIVITYLOGINCODE: {
          if (!"layout/activity_login_code_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
          }
          // sViewsWithIds belongs to the binding class and is the last argument to mapBindings.
          // The slot numbers used in the casts below therefore depend on that table together with
          // the layout.
          Object viewsWithIds = ActivityLoginCodeBindingImpl.sViewsWithIds;
          // 26 is one more than the highest slot read below, which is 25. Every cast indexes the
          // returned array within 0 to 25, so adding a view with a higher slot means raising this
          // count as well.
          Object[] bindings = BindingAccess.mapBindings(bindingComponent, view, 26, null,
              ActivityLoginCodeBindingImpl.sViewsWithIds);
          // Every mapped view is cast, so a layout with a wrong view type fails here
          TextView boundView13 = (TextView) bindings[13];
          CheckBox boundView3 = (CheckBox) bindings[3];
          ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
          AppCompatEditText boundView2 = (AppCompatEditText) bindings[2];
          AppCompatEditText boundView1 = (AppCompatEditText) bindings[1];
          Group boundView25 = (Group) bindings[25];
          Group boundView24 = (Group) bindings[24];
          AppCompatImageView boundView19 = (AppCompatImageView) bindings[19];
          TextView boundView10 = (TextView) bindings[10];
          AppCompatImageView boundView9 = (AppCompatImageView) bindings[9];
          AppCompatImageView boundView14 = (AppCompatImageView) bindings[14];
          AppCompatImageView boundView18 = (AppCompatImageView) bindings[18];
          TextView boundView5 = (TextView) bindings[5];
          TextView boundView4 = (TextView) bindings[4];
          TextView boundView11 = (TextView) bindings[11];
          TextView boundView8 = (TextView) bindings[8];
          TextView boundView20 = (TextView) bindings[20];
          TextView boundView15 = (TextView) bindings[15];
          TextView boundView21 = (TextView) bindings[21];
          View boundView6 = (View) bindings[6];
          View boundView7 = (View) bindings[7];
          View boundView16 = (View) bindings[16];
          View boundView17 = (View) bindings[17];
          View boundView12 = (View) bindings[12];
          View boundView23 = (View) bindings[23];
          View boundView22 = (View) bindings[22];
          // Only 11 of the 26 slots are passed on. They follow the constructor's parameter order,
          // not slot order: 13, 3, 0, 1, 2, 18, 11, 8, 20, 21, 12. Reordering the layout's views
          // means checking both the casts and this argument list.
          ActivityLoginCodeBindingImpl binding = new ActivityLoginCodeBindingImpl(bindingComponent, view,
              boundView13, boundView3, boundView0, boundView1, boundView2, boundView18, boundView11,
              boundView8, boundView20, boundView21, boundView12);
          // Three ViewListener objects are stored in the attribute-changed fields, each built with
          // the binding and its own index 0, 1 or 2. They are assigned before invalidateAll is
          // called at the end of this case.
          binding.cbAgreementandroidCheckedAttrChanged = new ViewListener(binding, 0);
          binding.etPhonePhoneandroidTextAttrChanged = new ViewListener(binding, 1);
          binding.etVerCodeVerificationCodeandroidTextAttrChanged = new ViewListener(binding, 2);
          // -1L has all 64 bits set, so every dirty bit the binding tests reads as set. This
          // assignment comes after the listeners and before the tag clears.
          binding.mDirtyFlags = -1L;
          // These four clears go through binding fields, so they have to come after the
          // constructor call. In this case no tag is cleared through a cast of slot 0.
          binding.cbAgreement.setTag(null);
          binding.clContent.setTag(null);
          binding.etVerCode.setTag(null);
          binding.etPhone.setTag(null);
          // setRootTag runs after the child tags are cleared and before invalidateAll. Every
          // expanded case keeps this same order.
          BindingAccess.setRootTag(binding, view);
          // invalidateAll is the last call before return in each expanded case, so every setup
          // step above has already run when it is called.
          binding.invalidateAll();
          return binding;
        }
        // Maps 28 slots, 0 to 27, and casts 27 of them, yet only slot 0 reaches the constructor
        // below.
        case  LAYOUT_ACTIVITYLOGINWECHAT: {
          if (!"layout/activity_login_wechat_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_login_wechat is invalid. Received: " + tag);
          }
          Object viewsWithIds = ActivityLoginWechatBindingImpl.sViewsWithIds;
          Object[] bindings = BindingAccess.mapBindings(bindingComponent, view, 28, null,
              ActivityLoginWechatBindingImpl.sViewsWithIds);
          // As in the case above, slots are cast one by one, so a type change anywhere in this
          // layout throws ClassCastException here. A slot with no view holds null, and casting
          // null succeeds, so an absent view is not caught at this point.
          TextView boundView15 = (TextView) bindings[15];
          CheckBox boundView10 = (CheckBox) bindings[10];
          ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
          AppCompatEditText boundView5 = (AppCompatEditText) bindings[5];
          AppCompatEditText boundView3 = (AppCompatEditText) bindings[3];
          Group boundView27 = (Group) bindings[27];
          Group boundView26 = (Group) bindings[26];
          AppCompatImageView boundView21 = (AppCompatImageView) bindings[21];
          TextView boundView9 = (TextView) bindings[9];
          AppCompatImageView boundView8 = (AppCompatImageView) bindings[8];
          AppCompatImageView boundView16 = (AppCompatImageView) bindings[16];
          AppCompatImageView boundView20 = (AppCompatImageView) bindings[20];
          TextView boundView2 = (TextView) bindings[2];
          TextView boundView1 = (TextView) bindings[1];
          TextView boundView11 = (TextView) bindings[11];
          TextView boundView7 = (TextView) bindings[7];
          TextView boundView22 = (TextView) bindings[22];
          TextView boundView17 = (TextView) bindings[17];
          TextView boundView23 = (TextView) bindings[23];
          View boundView4 = (View) bindings[4];
          View boundView6 = (View) bindings[6];
          View boundView18 = (View) bindings[18];
          View boundView19 = (View) bindings[19];
          View boundView14 = (View) bindings[14];
          View boundView25 = (View) bindings[25];
          View boundView12 = (View) bindings[12];
          View boundView13 = (View) bindings[13];
          View boundView24 = (View) bindings[24];
          // Only boundView0, the ConstraintLayout from slot 0, is passed to the constructor.
          ActivityLoginWechatBindingImpl binding = new ActivityLoginWechatBindingImpl(bindingComponent, view,
              boundView0);
          binding.mDirtyFlags = -1L;
          // The root's tag is cleared through the binding's layout field rather than through a
          // cast of slot 0.
          binding.layout.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // Three slots, and all of them are passed, in the order 2, 1, 0: the MainBottomTabView,
        // the ViewPager2 and the root ConstraintLayout.
        case  LAYOUT_ACTIVITYMAIN: {
          if (!"layout/activity_main_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          Object viewsWithIds = ActivityMainBindingImpl.sViewsWithIds;
          Object[] bindings = BindingAccess.mapBindings(bindingComponent, view, 3, null,
              ActivityMainBindingImpl.sViewsWithIds);
          // Slot 2 must hold the app's MainBottomTabView and slot 1 a ViewPager2; any other type
          // throws ClassCastException here.
          MainBottomTabView boundView2 = (MainBottomTabView) bindings[2];
          ViewPager2 boundView1 = (ViewPager2) bindings[1];
          ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
          ActivityMainBindingImpl binding = new ActivityMainBindingImpl(bindingComponent, view, boundView2,
              boundView1, boundView0);
          binding.mDirtyFlags = -1L;
          // Only rootLayout has its tag cleared in this case; no other view in this layout is
          // touched by setTag.
          binding.rootLayout.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // The three activity_novel_2_script layouts, local ids 10 to 12, all take the short shape.
        case  LAYOUT_ACTIVITYNOVEL2SCRIPT: {
          if ("layout/activity_novel_2_script_0".equals(tag)) {
            return new ActivityNovel2ScriptBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_novel_2_script is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVEL2SCRIPTCHAPTERLIST: {
          if ("layout/activity_novel_2_script_chapter_list_0".equals(tag)) {
            return new ActivityNovel2ScriptChapterListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_novel_2_script_chapter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVEL2SCRIPTNOVELLIST: {
          if ("layout/activity_novel_2_script_novel_list_0".equals(tag)) {
            return new ActivityNovel2ScriptNovelListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_novel_2_script_novel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVELCOVER: {
          if ("layout/activity_novel_cover_0".equals(tag)) {
            return new ActivityNovelCoverBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_novel_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVELCREATE: {
          if ("layout/activity_novel_create_0".equals(tag)) {
            return new ActivityNovelCreateBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_novel_create is invalid. Received: " + tag);
        }
        // LAYOUT_ACTIVITYNOVELCREATEDETAIL is 46, yet its case sits between 14 and 15. A switch
        // matches by value, so the position of a case has no effect on dispatch.
        case  LAYOUT_ACTIVITYNOVELCREATEDETAIL: {
          if ("layout/activity_novel_create_detail_0".equals(tag)) {
            return new ActivityNovelCreateDetailBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_novel_create_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVELCREATEOLD: {
          if ("layout/activity_novel_create_old_0".equals(tag)) {
            return new ActivityNovelCreateOldBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_novel_create_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVELDETAIL2: {
          if ("layout/activity_novel_detail2_0".equals(tag)) {
            return new ActivityNovelDetail2BindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_novel_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVELIMITATIVE: {
          if ("layout/activity_novel_imitative_0".equals(tag)) {
            return new ActivityNovelImitativeBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_novel_imitative is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVELINFO: {
          if ("layout/activity_novel_info_0".equals(tag)) {
            return new ActivityNovelInfoBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_novel_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVELINFOOLD: {
          if ("layout/activity_novel_info_old_0".equals(tag)) {
            return new ActivityNovelInfoOldBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_novel_info_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVELLIST: {
          if ("layout/activity_novel_list_0".equals(tag)) {
            return new ActivityNovelListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_novel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVELOPTIMIZE: {
          if ("layout/activity_novel_optimize_0".equals(tag)) {
            return new ActivityNovelOptimizeBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_novel_optimize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVELOUTLINE: {
          if ("layout/activity_novel_outline_0".equals(tag)) {
            return new ActivityNovelOutlineBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_novel_outline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVELRESULT: {
          if ("layout/activity_novel_result_0".equals(tag)) {
            return new ActivityNovelResultBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_novel_result is invalid. Received: " + tag);
        }
        // The same holds for LAYOUT_ACTIVITYNOVELROLES, which is 47 but placed between 23 and 24.
        case  LAYOUT_ACTIVITYNOVELROLES: {
          if ("layout/activity_novel_roles_0".equals(tag)) {
            return new ActivityNovelRolesBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_novel_roles is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVELTOPIC: {
          if ("layout/activity_novel_topic_0".equals(tag)) {
            return new ActivityNovelTopicBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_novel_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTLINERESULT: {
          if ("layout/activity_outline_result_0".equals(tag)) {
            return new ActivityOutlineResultBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_outline_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURESELECTOR: {
          if ("layout/activity_picture_selector_0".equals(tag)) {
            return new ActivityPictureSelectorBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_picture_selector is invalid. Received: " + tag);
        }
        // Seventeen slots, 0 to 16; the root in slot 0 is cast only at the tag clear near the end.
        case  LAYOUT_ACTIVITYPLOTSETTING: {
          if (!"layout/activity_plot_setting_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_plot_setting is invalid. Received: " + tag);
          }
          Object viewsWithIds = ActivityPlotSettingBindingImpl.sViewsWithIds;
          // 17 is one more than the highest slot read, which is 16.
          Object[] bindings = BindingAccess.mapBindings(bindingComponent, view, 17, null,
              ActivityPlotSettingBindingImpl.sViewsWithIds);
          TextView boundView16 = (TextView) bindings[16];
          CheckBox boundView5 = (CheckBox) bindings[5];
          CheckBox boundView4 = (CheckBox) bindings[4];
          // Slot 12 must be the app's MyEditText, not a plain edit text, or this cast throws.
          MyEditText boundView12 = (MyEditText) bindings[12];
          AppCompatImageView boundView13 = (AppCompatImageView) bindings[13];
          RecyclerView boundView8 = (RecyclerView) bindings[8];
          NestedScrollView boundView1 = (NestedScrollView) bindings[1];
          TextView boundView14 = (TextView) bindings[14];
          TextView boundView11 = (TextView) bindings[11];
          TextView boundView3 = (TextView) bindings[3];
          TextView boundView7 = (TextView) bindings[7];
          View boundView10 = (View) bindings[10];
          View boundView2 = (View) bindings[2];
          View boundView6 = (View) bindings[6];
          View boundView9 = (View) bindings[9];
          View boundView15 = (View) bindings[15];
          // Eight of the sixteen cast slots go on to the constructor: 16, 5, 4, 12, 13, 8, 1 and
          // 14. Slots 2, 3, 6, 7, 9, 10, 11 and 15 are cast only.
          ActivityPlotSettingBindingImpl binding = new ActivityPlotSettingBindingImpl(bindingComponent, view,
              boundView16, boundView5, boundView4, boundView12, boundView13, boundView8, boundView1,
              boundView14);
          // Slot 0 is cast to ConstraintLayout only at the tag clear on the next line, so a
          // different root type fails there rather than among the casts above.
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // Thirteen slots, 0 to 12; the root is a FrameLayout rather than the ConstraintLayout used
        // by most expanded cases.
        case  LAYOUT_ACTIVITYREPORT: {
          if (!"layout/activity_report_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
          }
          Object viewsWithIds = ActivityReportBindingImpl.sViewsWithIds;
          // 13 is one more than the highest slot read, which is 12.
          Object[] bindings = BindingAccess.mapBindings(bindingComponent, view, 13, null,
              ActivityReportBindingImpl.sViewsWithIds);
          AppCompatEditText boundView8 = (AppCompatEditText) bindings[8];
          AppCompatEditText boundView5 = (AppCompatEditText) bindings[5];
          RecyclerView boundView11 = (RecyclerView) bindings[11];
          TextView boundView2 = (TextView) bindings[2];
          TextView boundView4 = (TextView) bindings[4];
          TextView boundView7 = (TextView) bindings[7];
          TextView boundView10 = (TextView) bindings[10];
          TextView boundView12 = (TextView) bindings[12];
          View boundView6 = (View) bindings[6];
          View boundView9 = (View) bindings[9];
          View boundView1 = (View) bindings[1];
          View boundView3 = (View) bindings[3];
          // Four of the 13 slots reach the constructor: the two edit texts from slots 5 and 8, the
          // RecyclerView from slot 11 and the TextView from slot 12.
          ActivityReportBindingImpl binding = new ActivityReportBindingImpl(bindingComponent, view, boundView5,
              boundView8, boundView11, boundView12);
          // The cast of slot 0 below must name FrameLayout to match this layout's root; a
          // ConstraintLayout cast would throw here.
          binding.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // Three slots: the root in slot 0, a TextView in slot 1 and a RecyclerView in slot 2.
        case  LAYOUT_ACTIVITYSETTING: {
          if (!"layout/activity_setting_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
          }
          Object viewsWithIds = ActivitySettingBindingImpl.sViewsWithIds;
          Object[] bindings = BindingAccess.mapBindings(bindingComponent, view, 3, null,
              ActivitySettingBindingImpl.sViewsWithIds);
          TextView boundView1 = (TextView) bindings[1];
          RecyclerView boundView2 = (RecyclerView) bindings[2];
          // Both non-root slots are passed, TextView 1 first and then RecyclerView 2.
          ActivitySettingBindingImpl binding = new ActivitySettingBindingImpl(bindingComponent, view, boundView1,
              boundView2);
          binding.mDirtyFlags = -1L;
          // Two tags are cleared: tipView's through its field and the root's through slot 0.
          binding.tipView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // Eleven slots, 0 to 10. Slot 4 must be the app's SwiperRecyclerView and slot 10 a
        // constraint Group.
        case  LAYOUT_ACTIVITYSHORTPLAYCREATE: {
          if (!"layout/activity_short_play_create_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_short_play_create is invalid. Received: " + tag);
          }
          Object viewsWithIds = ActivityShortPlayCreateBindingImpl.sViewsWithIds;
          // 11 is one more than the highest slot read, which is 10.
          Object[] bindings = BindingAccess.mapBindings(bindingComponent, view, 11, null,
              ActivityShortPlayCreateBindingImpl.sViewsWithIds);
          TextView boundView5 = (TextView) bindings[5];
          TextView boundView9 = (TextView) bindings[9];
          View boundView3 = (View) bindings[3];
          AppCompatEditText boundView2 = (AppCompatEditText) bindings[2];
          Group boundView10 = (Group) bindings[10];
          AppCompatImageView boundView7 = (AppCompatImageView) bindings[7];
          View boundView6 = (View) bindings[6];
          SwiperRecyclerView boundView4 = (SwiperRecyclerView) bindings[4];
          TextView boundView8 = (TextView) bindings[8];
          AppCompatImageView boundView1 = (AppCompatImageView) bindings[1];
          // Eight of the ten cast slots are passed: 5, 9, 3, 2, 10, 6, 4 and 1. The image view in
          // slot 7 and the TextView in slot 8 are cast only.
          ActivityShortPlayCreateBindingImpl binding = new ActivityShortPlayCreateBindingImpl(bindingComponent,
              view, boundView5, boundView9, boundView3, boundView2, boundView10, boundView6, boundView4,
              boundView1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // This layout takes the short shape, while its _old variant just below maps 64 slots
        // inline; the two cases share no code in this method.
        case  LAYOUT_ACTIVITYSHORTPLAYCREATEDETAIL: {
          if ("layout/activity_short_play_create_detail_0".equals(tag)) {
            return new ActivityShortPlayCreateDetailBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_short_play_create_detail is invalid. Received: " + tag);
        }
        // The largest expanded case, with 64 slots from 0 to 63.
        case  LAYOUT_ACTIVITYSHORTPLAYCREATEDETAILOLD: {
          if (!"layout/activity_short_play_create_detail_old_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_short_play_create_detail_old is invalid. Received: " + tag);
          }
          Object viewsWithIds = ActivityShortPlayCreateDetailOldBindingImpl.sViewsWithIds;
          // 64 is one more than the highest slot read, which is 63. All 63 non-root slots are cast
          // below, so a type change in any of them throws during these casts.
          Object[] bindings = BindingAccess.mapBindings(bindingComponent, view, 64, null,
              ActivityShortPlayCreateDetailOldBindingImpl.sViewsWithIds);
          TextView boundView57 = (TextView) bindings[57];
          TextView boundView22 = (TextView) bindings[22];
          TextView boundView41 = (TextView) bindings[41];
          TextView boundView49 = (TextView) bindings[49];
          TextView boundView30 = (TextView) bindings[30];
          TextView boundView63 = (TextView) bindings[63];
          View boundView38 = (View) bindings[38];
          View boundView8 = (View) bindings[8];
          View boundView17 = (View) bindings[17];
          View boundView14 = (View) bindings[14];
          View boundView11 = (View) bindings[11];
          View boundView36 = (View) bindings[36];
          AppCompatEditText boundView19 = (AppCompatEditText) bindings[19];
          AppCompatEditText boundView16 = (AppCompatEditText) bindings[16];
          // Slots 58, 23, 42, 50 and 31 must all be the app's TypeEditView.
          TypeEditView boundView58 = (TypeEditView) bindings[58];
          TypeEditView boundView23 = (TypeEditView) bindings[23];
          TypeEditView boundView42 = (TypeEditView) bindings[42];
          TypeEditView boundView50 = (TypeEditView) bindings[50];
          TypeEditView boundView31 = (TypeEditView) bindings[31];
          AppCompatImageView boundView59 = (AppCompatImageView) bindings[59];
          AppCompatImageView boundView24 = (AppCompatImageView) bindings[24];
          AppCompatImageView boundView43 = (AppCompatImageView) bindings[43];
          AppCompatImageView boundView51 = (AppCompatImageView) bindings[51];
          AppCompatImageView boundView32 = (AppCompatImageView) bindings[32];
          AppCompatImageView boundView6 = (AppCompatImageView) bindings[6];
          AppCompatImageView boundView4 = (AppCompatImageView) bindings[4];
          NestedScrollView boundView1 = (NestedScrollView) bindings[1];
          TextView boundView7 = (TextView) bindings[7];
          TextView boundView5 = (TextView) bindings[5];
          TextView boundView3 = (TextView) bindings[3];
          TextView boundView18 = (TextView) bindings[18];
          TextView boundView15 = (TextView) bindings[15];
          TextView boundView60 = (TextView) bindings[60];
          TextView boundView61 = (TextView) bindings[61];
          TextView boundView56 = (TextView) bindings[56];
          TextView boundView25 = (TextView) bindings[25];
          TextView boundView26 = (TextView) bindings[26];
          TextView boundView21 = (TextView) bindings[21];
          TextView boundView44 = (TextView) bindings[44];
          TextView boundView45 = (TextView) bindings[45];
          TextView boundView40 = (TextView) bindings[40];
          TextView boundView52 = (TextView) bindings[52];
          TextView boundView53 = (TextView) bindings[53];
          TextView boundView48 = (TextView) bindings[48];
          TextView boundView33 = (TextView) bindings[33];
          TextView boundView34 = (TextView) bindings[34];
          TextView boundView29 = (TextView) bindings[29];
          TextView boundView13 = (TextView) bindings[13];
          TextView boundView12 = (TextView) bindings[12];
          TextView boundView10 = (TextView) bindings[10];
          TextView boundView9 = (TextView) bindings[9];
          TextView boundView37 = (TextView) bindings[37];
          View boundView55 = (View) bindings[55];
          View boundView62 = (View) bindings[62];
          View boundView20 = (View) bindings[20];
          View boundView27 = (View) bindings[27];
          View boundView39 = (View) bindings[39];
          View boundView46 = (View) bindings[46];
          View boundView47 = (View) bindings[47];
          View boundView54 = (View) bindings[54];
          View boundView28 = (View) bindings[28];
          View boundView35 = (View) bindings[35];
          View boundView2 = (View) bindings[2];
          // None of the cast views is handed to the constructor; it receives the component, the
          // root and the literal 0. Slot 0 is used only for its tag clear after this.
          ActivityShortPlayCreateDetailOldBindingImpl binding = new ActivityShortPlayCreateDetailOldBindingImpl(
              bindingComponent, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // Fifty-nine slots, 0 to 58; the root is slot 0 and is cast at the tag clear.
        case  LAYOUT_ACTIVITYSHORTPLAYINFO: {
          if (!"layout/activity_short_play_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_short_play_info is invalid. Received: " + tag);
          }
          Object viewsWithIds = ActivityShortPlayInfoBindingImpl.sViewsWithIds;
          // 59 is one more than the highest slot read, which is 58.
          Object[] bindings = BindingAccess.mapBindings(bindingComponent, view, 59, null,
              ActivityShortPlayInfoBindingImpl.sViewsWithIds);
          TextView boundView53 = (TextView) bindings[53];
          TextView boundView22 = (TextView) bindings[22];
          TextView boundView39 = (TextView) bindings[39];
          TextView boundView46 = (TextView) bindings[46];
          TextView boundView29 = (TextView) bindings[29];
          TextView boundView58 = (TextView) bindings[58];
          View boundView36 = (View) bindings[36];
          View boundView8 = (View) bindings[8];
          View boundView17 = (View) bindings[17];
          View boundView14 = (View) bindings[14];
          View boundView11 = (View) bindings[11];
          View boundView34 = (View) bindings[34];
          AppCompatEditText boundView19 = (AppCompatEditText) bindings[19];
          AppCompatEditText boundView16 = (AppCompatEditText) bindings[16];
          TextView boundView54 = (TextView) bindings[54];
          TextView boundView23 = (TextView) bindings[23];
          TextView boundView40 = (TextView) bindings[40];
          TextView boundView47 = (TextView) bindings[47];
          TextView boundView30 = (TextView) bindings[30];
          AppCompatImageView boundView55 = (AppCompatImageView) bindings[55];
          AppCompatImageView boundView24 = (AppCompatImageView) bindings[24];
          AppCompatImageView boundView41 = (AppCompatImageView) bindings[41];
          AppCompatImageView boundView48 = (AppCompatImageView) bindings[48];
          AppCompatImageView boundView31 = (AppCompatImageView) bindings[31];
          AppCompatImageView boundView6 = (AppCompatImageView) bindings[6];
          AppCompatImageView boundView4 = (AppCompatImageView) bindings[4];
          NestedScrollView boundView1 = (NestedScrollView) bindings[1];
          TextView boundView7 = (TextView) bindings[7];
          TextView boundView5 = (TextView) bindings[5];
          TextView boundView3 = (TextView) bindings[3];
          TextView boundView18 = (TextView) bindings[18];
          TextView boundView15 = (TextView) bindings[15];
          TextView boundView56 = (TextView) bindings[56];
          TextView boundView52 = (TextView) bindings[52];
          TextView boundView25 = (TextView) bindings[25];
          TextView boundView21 = (TextView) bindings[21];
          TextView boundView42 = (TextView) bindings[42];
          TextView boundView38 = (TextView) bindings[38];
          TextView boundView49 = (TextView) bindings[49];
          TextView boundView45 = (TextView) bindings[45];
          TextView boundView32 = (TextView) bindings[32];
          TextView boundView28 = (TextView) bindings[28];
          TextView boundView13 = (TextView) bindings[13];
          TextView boundView12 = (TextView) bindings[12];
          TextView boundView10 = (TextView) bindings[10];
          TextView boundView9 = (TextView) bindings[9];
          TextView boundView35 = (TextView) bindings[35];
          View boundView57 = (View) bindings[57];
          View boundView26 = (View) bindings[26];
          View boundView43 = (View) bindings[43];
          View boundView50 = (View) bindings[50];
          View boundView33 = (View) bindings[33];
          View boundView51 = (View) bindings[51];
          View boundView20 = (View) bindings[20];
          View boundView37 = (View) bindings[37];
          View boundView44 = (View) bindings[44];
          View boundView27 = (View) bindings[27];
          View boundView2 = (View) bindings[2];
          // Sixteen of the 58 cast slots reach the constructor: 19, 16, 54, 23, 40, 47, 30, 6, 4,
          // 56, 25, 42, 49, 32, 13 and 10. The rest are cast only, so reordering views in this
          // layout means checking both the casts and this argument list.
          ActivityShortPlayInfoBindingImpl binding = new ActivityShortPlayInfoBindingImpl(bindingComponent, view,
              boundView19, boundView16, boundView54, boundView23, boundView40, boundView47, boundView30,
              boundView6, boundView4, boundView56, boundView25, boundView42, boundView49, boundView32,
              boundView13, boundView10);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // Two slots: the root in slot 0 and an image view in slot 1.
        case  LAYOUT_ACTIVITYSPLASH: {
          if (!"layout/activity_splash_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          Object viewsWithIds = ActivitySplashBindingImpl.sViewsWithIds;
          Object[] bindings = BindingAccess.mapBindings(bindingComponent, view, 2, null,
              ActivitySplashBindingImpl.sViewsWithIds);
          AppCompatImageView boundView1 = (AppCompatImageView) bindings[1];
          // Slot 1 is cast, but the constructor takes only the component, the root and the literal
          // 0.
          ActivitySplashBindingImpl binding = new ActivitySplashBindingImpl(bindingComponent, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // Eighteen slots, 0 to 17. Slot 17 must be the app's NovelBottomTabView and slot 14 its
        // TypeWriterView.
        case  LAYOUT_ACTIVITYSWAPRESULT: {
          if (!"layout/activity_swap_result_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_swap_result is invalid. Received: " + tag);
          }
          Object viewsWithIds = ActivitySwapResultBindingImpl.sViewsWithIds;
          // 18 is one more than the highest slot read, which is 17.
          Object[] bindings = BindingAccess.mapBindings(bindingComponent, view, 18, null,
              ActivitySwapResultBindingImpl.sViewsWithIds);
          NovelBottomTabView boundView17 = (NovelBottomTabView) bindings[17];
          TextView boundView9 = (TextView) bindings[9];
          View boundView15 = (View) bindings[15];
          View boundView11 = (View) bindings[11];
          Group boundView12 = (Group) bindings[12];
          NestedScrollView boundView13 = (NestedScrollView) bindings[13];
          TextView boundView4 = (TextView) bindings[4];
          TypeWriterView boundView14 = (TypeWriterView) bindings[14];
          TextView boundView2 = (TextView) bindings[2];
          TextView boundView16 = (TextView) bindings[16];
          TextView boundView8 = (TextView) bindings[8];
          TextView boundView10 = (TextView) bindings[10];
          View boundView6 = (View) bindings[6];
          View boundView5 = (View) bindings[5];
          View boundView3 = (View) bindings[3];
          View boundView1 = (View) bindings[1];
          View boundView7 = (View) bindings[7];
          // Ten of the seventeen cast slots are passed: 17, 12, 13, 4, 14, 2, 8, 10, 5 and 3.
          // Slots 1, 6, 7, 9, 11, 15 and 16 are cast only.
          ActivitySwapResultBindingImpl binding = new ActivitySwapResultBindingImpl(bindingComponent, view,
              boundView17, boundView12, boundView13, boundView4, boundView14, boundView2, boundView8,
              boundView10, boundView5, boundView3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // Ten slots, 0 to 9; slots 3 and 6 must be the app's MyEditText.
        case  LAYOUT_ACTIVITYSWAPSETTING: {
          if (!"layout/activity_swap_setting_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_swap_setting is invalid. Received: " + tag);
          }
          Object viewsWithIds = ActivitySwapSettingBindingImpl.sViewsWithIds;
          Object[] bindings = BindingAccess.mapBindings(bindingComponent, view, 10, null,
              ActivitySwapSettingBindingImpl.sViewsWithIds);
          TextView boundView9 = (TextView) bindings[9];
          MyEditText boundView3 = (MyEditText) bindings[3];
          MyEditText boundView6 = (MyEditText) bindings[6];
          AppCompatImageView boundView7 = (AppCompatImageView) bindings[7];
          TextView boundView2 = (TextView) bindings[2];
          TextView boundView8 = (TextView) bindings[8];
          TextView boundView5 = (TextView) bindings[5];
          View boundView1 = (View) bindings[1];
          View boundView4 = (View) bindings[4];
          // Five of the nine cast slots are passed: 9, 3, 6, 7 and 8. Slots 1, 2, 4 and 5 are cast
          // only.
          ActivitySwapSettingBindingImpl binding = new ActivitySwapSettingBindingImpl(bindingComponent, view,
              boundView9, boundView3, boundView6, boundView7, boundView8);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // Three slots: the root, a RelativeLayout in slot 1 and an image view in slot 2.
        case  LAYOUT_ACTIVITYVIP: {
          if (!"layout/activity_vip_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
          }
          Object viewsWithIds = ActivityVipBindingImpl.sViewsWithIds;
          Object[] bindings = BindingAccess.mapBindings(bindingComponent, view, 3, null,
              ActivityVipBindingImpl.sViewsWithIds);
          AppCompatImageView boundView2 = (AppCompatImageView) bindings[2];
          RelativeLayout boundView1 = (RelativeLayout) bindings[1];
          // Only slot 1, the RelativeLayout, is passed; slot 2 is cast only.
          ActivityVipBindingImpl binding = new ActivityVipBindingImpl(bindingComponent, view, boundView1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // Two slots: the root and a WebView in slot 1.
        case  LAYOUT_ACTIVITYWEBURL: {
          if (!"layout/activity_web_url_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_web_url is invalid. Received: " + tag);
          }
          Object viewsWithIds = ActivityWebUrlBindingImpl.sViewsWithIds;
          Object[] bindings = BindingAccess.mapBindings(bindingComponent, view, 2, null,
              ActivityWebUrlBindingImpl.sViewsWithIds);
          WebView boundView1 = (WebView) bindings[1];
          // The WebView from slot 1 is the only view passed to the constructor.
          ActivityWebUrlBindingImpl binding = new ActivityWebUrlBindingImpl(bindingComponent, view, boundView1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // Twenty-one slots, 0 to 20; slot 15 must be the app's SwiperRecyclerView and slot 20 a
        // Group.
        case  LAYOUT_ACTIVITYWORKDETAIL: {
          if (!"layout/activity_work_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_work_detail is invalid. Received: " + tag);
          }
          Object viewsWithIds = ActivityWorkDetailBindingImpl.sViewsWithIds;
          Object[] bindings = BindingAccess.mapBindings(bindingComponent, view, 21, null,
              ActivityWorkDetailBindingImpl.sViewsWithIds);
          TextView boundView8 = (TextView) bindings[8];
          TextView boundView19 = (TextView) bindings[19];
          View boundView12 = (View) bindings[12];
          TextView boundView9 = (TextView) bindings[9];
          View boundView5 = (View) bindings[5];
          Group boundView20 = (Group) bindings[20];
          AppCompatImageView boundView17 = (AppCompatImageView) bindings[17];
          AppCompatImageView boundView13 = (AppCompatImageView) bindings[13];
          View boundView16 = (View) bindings[16];
          AppCompatImageView boundView1 = (AppCompatImageView) bindings[1];
          SwiperRecyclerView boundView15 = (SwiperRecyclerView) bindings[15];
          TextView boundView11 = (TextView) bindings[11];
          TextView boundView18 = (TextView) bindings[18];
          TextView boundView2 = (TextView) bindings[2];
          TextView boundView14 = (TextView) bindings[14];
          TextView boundView3 = (TextView) bindings[3];
          TextView boundView4 = (TextView) bindings[4];
          TextView boundView6 = (TextView) bindings[6];
          TextView boundView7 = (TextView) bindings[7];
          View boundView10 = (View) bindings[10];
          // Thirteen of the twenty cast slots are passed: 8, 19, 12, 9, 20, 13, 1, 15, 11, 2, 14,
          // 3 and 6. Slots 4, 5, 7, 10, 16, 17 and 18 are cast only.
          ActivityWorkDetailBindingImpl binding = new ActivityWorkDetailBindingImpl(bindingComponent, view,
              boundView8, boundView19, boundView12, boundView9, boundView20, boundView13, boundView1,
              boundView15, boundView11, boundView2, boundView14, boundView3, boundView6);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // Two slots: a LinearLayout root in slot 0 and, in slot 1, the root of an included layout.
        case  LAYOUT_FRAGMENTBASEVIEWMODEL: {
          if (!"layout/fragment_base_view_model_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_base_view_model is invalid. Received: " + tag);
          }
          // The fragment bindings up to fragment_home call their table viewIdMap and their flag
          // field dirtyFlags, while fragment_mine and fragment_vip use sViewsWithIds and
          // mDirtyFlags. When copying a case, take the field names of the binding class it builds.
          Object viewsWithIds = FragmentBaseViewModelBindingImpl.viewIdMap;
          Object[] bindings = BindingAccess.mapBindings(bindingComponent, view, 2, null,
              FragmentBaseViewModelBindingImpl.viewIdMap);
          // Slot 1 is bound through EmptyViewBinding only when it is not null, so a root without
          // that view still yields a binding. The object that bind returns is not stored by this
          // method.
          Object includedView = bindings[1];
          if (includedView != null) {
            EmptyViewBinding.bind((View) includedView);
          }
          // No mapped view reaches the constructor; it gets the component, the root and the
          // literal 0.
          FragmentBaseViewModelBindingImpl binding = new FragmentBaseViewModelBindingImpl(bindingComponent, view, 0);
          // The field is dirtyFlags here, not mDirtyFlags, and it is set to all bits like the
          // others. The root in slot 0 is cast to LinearLayout at the tag clear below.
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // Seven slots, 0 to 6, with a RelativeLayout root.
        case  LAYOUT_FRAGMENTFILELIBRARY: {
          if (!"layout/fragment_file_library_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_file_library is invalid. Received: " + tag);
          }
          Object viewsWithIds = FragmentFileLibraryBindingImpl.viewIdMap;
          Object[] bindings = BindingAccess.mapBindings(bindingComponent, view, 7, null,
              FragmentFileLibraryBindingImpl.viewIdMap);
          View boundView1 = (View) bindings[1];
          TextView boundView3 = (TextView) bindings[3];
          RelativeLayout boundView2 = (RelativeLayout) bindings[2];
          AppCompatImageView boundView6 = (AppCompatImageView) bindings[6];
          RelativeLayout boundView5 = (RelativeLayout) bindings[5];
          SwiperRecyclerView boundView4 = (SwiperRecyclerView) bindings[4];
          // Three of the six cast slots are passed: 1, 5 and 4. The TextView in slot 3, the
          // RelativeLayout in slot 2 and the image view in slot 6 are cast only.
          FragmentFileLibraryBindingImpl binding = new FragmentFileLibraryBindingImpl(bindingComponent, view,
              boundView1, boundView5, boundView4);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // Eight slots, 0 to 7, with a RelativeLayout root cast at the tag clear.
        case  LAYOUT_FRAGMENTHOME: {
          if (!"layout/fragment_home_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          Object viewsWithIds = FragmentHomeBindingImpl.viewIdMap;
          Object[] bindings = BindingAccess.mapBindings(bindingComponent, view, 8, null,
              FragmentHomeBindingImpl.viewIdMap);
          LinearLayout boundView4 = (LinearLayout) bindings[4];
          AppCompatImageView boundView1 = (AppCompatImageView) bindings[1];
          AppCompatImageView boundView3 = (AppCompatImageView) bindings[3];
          RecyclerView boundView7 = (RecyclerView) bindings[7];
          TextView boundView2 = (TextView) bindings[2];
          AppCompatImageView boundView5 = (AppCompatImageView) bindings[5];
          AppCompatImageView boundView6 = (AppCompatImageView) bindings[6];
          // Five of the seven cast slots are passed: 1, 3, 7, 5 and 6. The LinearLayout in slot 4
          // and the TextView in slot 2 are cast only.
          FragmentHomeBindingImpl binding = new FragmentHomeBindingImpl(bindingComponent, view, boundView1,
              boundView3, boundView7, boundView5, boundView6);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // Twelve slots, 0 to 11. Unlike the three fragment cases above, this binding uses
        // sViewsWithIds and mDirtyFlags.
        case  LAYOUT_FRAGMENTMINE: {
          if (!"layout/fragment_mine_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
          }
          Object viewsWithIds = FragmentMineBindingImpl.sViewsWithIds;
          Object[] bindings = BindingAccess.mapBindings(bindingComponent, view, 12, null,
              FragmentMineBindingImpl.sViewsWithIds);
          TextView boundView4 = (TextView) bindings[4];
          AppCompatImageView boundView7 = (AppCompatImageView) bindings[7];
          AppCompatImageView boundView10 = (AppCompatImageView) bindings[10];
          RecyclerView boundView11 = (RecyclerView) bindings[11];
          TextView boundView5 = (TextView) bindings[5];
          TextView boundView8 = (TextView) bindings[8];
          AppCompatImageView boundView6 = (AppCompatImageView) bindings[6];
          TextView boundView2 = (TextView) bindings[2];
          TextView boundView1 = (TextView) bindings[1];
          TextView boundView3 = (TextView) bindings[3];
          View boundView9 = (View) bindings[9];
          // All eleven non-root slots are cast and ten are passed; slot 9, a plain View, is the
          // only one left out.
          FragmentMineBindingImpl binding = new FragmentMineBindingImpl(bindingComponent, view, boundView4,
              boundView7, boundView10, boundView11, boundView5, boundView8, boundView6, boundView2,
              boundView1, boundView3);
          binding.mDirtyFlags = -1L;
          // Six tags are cleared: five text fields through the binding and the root through slot
          // 0. Each call touches a different view, so their relative order has no effect.
          binding.nicknameText.setTag(null);
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.titleText.setTag(null);
          binding.followText.setTag(null);
          binding.fansText.setTag(null);
          binding.likesText.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // Twenty-eight slots, 0 to 27. Slots 2, 15 and 17 must be CheckBox views.
        case  LAYOUT_FRAGMENTVIP: {
          if (!"layout/fragment_vip_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
          }
          Object viewsWithIds = FragmentVipBindingImpl.sViewsWithIds;
          // 28 is one more than the highest slot read, which is 27.
          Object[] bindings = BindingAccess.mapBindings(bindingComponent, view, 28, null,
              FragmentVipBindingImpl.sViewsWithIds);
          LinearLayout boundView25 = (LinearLayout) bindings[25];
          View boundView11 = (View) bindings[11];
          TextView boundView26 = (TextView) bindings[26];
          CheckBox boundView2 = (CheckBox) bindings[2];
          CheckBox boundView15 = (CheckBox) bindings[15];
          CheckBox boundView17 = (CheckBox) bindings[17];
          View boundView12 = (View) bindings[12];
          AppCompatImageView boundView13 = (AppCompatImageView) bindings[13];
          AppCompatImageView boundView16 = (AppCompatImageView) bindings[16];
          LinearLayout boundView20 = (LinearLayout) bindings[20];
          RecyclerView boundView7 = (RecyclerView) bindings[7];
          NestedScrollView boundView3 = (NestedScrollView) bindings[3];
          AppCompatImageView boundView5 = (AppCompatImageView) bindings[5];
          AppCompatImageView boundView6 = (AppCompatImageView) bindings[6];
          AppCompatImageView boundView9 = (AppCompatImageView) bindings[9];
          LinearLayout boundView18 = (LinearLayout) bindings[18];
          TextView boundView1 = (TextView) bindings[1];
          TextView boundView19 = (TextView) bindings[19];
          TextView boundView8 = (TextView) bindings[8];
          TextView boundView27 = (TextView) bindings[27];
          View boundView22 = (View) bindings[22];
          View boundView21 = (View) bindings[21];
          View boundView24 = (View) bindings[24];
          View boundView4 = (View) bindings[4];
          AppCompatImageView boundView10 = (AppCompatImageView) bindings[10];
          LinearLayout boundView14 = (LinearLayout) bindings[14];
          LinearLayout boundView23 = (LinearLayout) bindings[23];
          // Twenty-two of the twenty-seven cast slots are passed. Slots 14, 19, 21, 22 and 24 are
          // cast only.
          FragmentVipBindingImpl binding = new FragmentVipBindingImpl(bindingComponent, view, boundView25,
              boundView11, boundView26, boundView2, boundView15, boundView17, boundView12, boundView13,
              boundView16, boundView20, boundView7, boundView3, boundView5, boundView6, boundView9,
              boundView18, boundView1, boundView8, boundView27, boundView4, boundView10, boundView23);
          // mCheckedChangeListener gets a DispatchHolder built with the binding and 23. As with
          // the listeners in the activity_login_code case, this happens before the dirty flags are
          // set and before invalidateAll.
          binding.mCheckedChangeListener = new DispatchHolder(binding, 23);
          binding.mDirtyFlags = -1L;
          // Tags are cleared on agreementCheckBox, on the root through slot 0, and on
          // explainTextView.
          binding.agreementCheckBox.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.explainTextView.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // The last case, in the short shape. Every value from 1 to 47 has a case, so a positive
        // local id from layoutIds never falls out of the switch.
        case  LAYOUT_FRAGMENTVIPOLD: {
          if ("layout/fragment_vip_old_0".equals(tag)) {
            return new FragmentVipOldBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_old is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, so the local id is 0. Every case
    // above either returns or throws.
    return null;
  }

  /**
   * Takes several root views for one layout. A registered layout still needs a tag on views[0],
   * but every path of this overload ends in null, so no binding is built from an array here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or zero-length array returns null before any lookup, which also keeps views[0] below
    // from being read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 means the layout is not registered here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; views[1] and later are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For example, a registered layout whose first view has any non-null tag, even a wrong one,
    // gets null here, and an unregistered id gets null with no tag check at all.
    return null;
  }

  /**
   * Looks up the whole tag string, such as layout/activity_main_0, in LayoutMap.layoutKeys. 0
   * stands for not found, the same value layoutIds reports for an unknown resource id.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the lookup.
    if (tag == null) {
      return 0;
    }
    // The map value is cast to Integer, so the table has to hold Integer values for this cast to
    // succeed.
    Integer tmpVal = (Integer) LayoutMap.layoutKeys.get(tag);
    // When get yields null, as for a tag the map does not hold, 0 is returned; otherwise the
    // Integer is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through BindingIds.idToName. No range check
   * is done here, so what an unknown id yields depends on that table's get.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return (String) BindingIds.idToName.get(localId);
  }
}
