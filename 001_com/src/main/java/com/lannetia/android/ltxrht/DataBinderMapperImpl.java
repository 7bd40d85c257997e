/*
 * Maps this module's layout resources to their data-binding classes, so that an inflated view
 * whose root carries a layout tag can be wrapped in the matching binding object. getDataBinder
 * first turns a layout resource id into a dense local id from 1 to 229 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of five helper methods by (localId - 1) / 50, and
 * that helper checks the root view's tag string before constructing the binding. getLayoutId runs
 * the other way, from a tag string to a resource id, through the nested InnerLayoutIdLookup table,
 * and convertBrIdToString turns property ids 0 to 7 into names. Every table is static and filled
 * once during class initialization, and the methods shown here only read them; collectDependencies
 * supplies the mappers that cover layouts outside this module.
 */
package com.lannetia.android.ltxrht;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.databinding.ActivityAddFriendBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityAddGroupBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityAddMeetingBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityAddNewContactBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityBankCardPayBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityBindBankCardBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityBindCardPayBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityBlacklistBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityBuyLiveServiceBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityChatBackgroundBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityChatRecordBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityConsumeRecordBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityContactAddTagBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityContactNotSetTagDetailBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityContactPermissionBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityContactProfileBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityContactRemarkBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityContactSelectTagBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityContactSettingBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityContactTagBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityContactTagDetailBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityCreateMeetingBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityDayTaskBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityDefaultAvatarBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityDiamondBalanceBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityDiamondDetailsBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityDiamondPayBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityFaceIdentifyBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityFollowBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityFraudReportBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityFriendMomentsBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityGroupChatDetailsBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityGroupManageBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityGroupMemberBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityGroupNameBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityGroupNoticeBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityGroupQrCodeBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityIdeaFeedbackBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityInviteBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityLaunchBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityLetterCoinDetailsBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityLifeServiceBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityListTutorialBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityLiveAnchorBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityLiveAudienceBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityLiveServiceDetailBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityLiveServiceFlowPackBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityLiveServicePayBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityLiveStatisticsBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityLoginBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityMainBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityMeetingPayBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityMeetingPointsBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityMeetingVipBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityMomentsBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityMomentsDetailsBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityMyBankCardBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityMyGroupBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityMyInviteBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityNameProveBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityNewContactBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityNoticeBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityNoticeMsgBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityOfficialAccountBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityOneLoginBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityPersonMomentsBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityPhoneBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityPointsDetailBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityPublishMomentsBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityQrCodeBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityReportBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityReportDetailsBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityReportListBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivitySearchBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivitySearchGroupBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivitySearchMoreBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivitySettingBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivitySignChatDetailsBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivitySingInBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivitySingInOrderDetailsBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivitySingInOrderPayBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityTeenageModeBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityUpdateBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityUpdateUserInfoBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivityWebBindingImpl;
import com.lannetia.android.ltxrht.databinding.ActivtyVipBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogAccountCancelBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogDayTaskPointsBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogFollowBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogInputBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogInsuranceBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogLetterCoinBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogLetterCoinExplanationBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogLiveAnchorBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogLiveAudienceBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogLiveGiftBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogLiveLuckyBagBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogLiveLuckyBagNotWonBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogLiveLuckyBagRulesBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogLiveLuckyBagWonBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogLiveLuckyBagWonMemberBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogLiveMemberBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogLivePosterBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogLiveReportBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogLiveSendBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogLiveShareBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogLuckyBagAddressDialogBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogMeetingVipBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogNoticeBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogPointsBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogProtocolBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogSignBadgeAgreementBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogSignBadgeBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogSignBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogSignPointsBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogSignSubsidyBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogStartLiveReminderBindingImpl;
import com.lannetia.android.ltxrht.databinding.DialogUpdateBindingImpl;
import com.lannetia.android.ltxrht.databinding.FragmentCreateMeetingBindingImpl;
import com.lannetia.android.ltxrht.databinding.FragmentFriendAddBindingImpl;
import com.lannetia.android.ltxrht.databinding.FragmentFriendResultBindingImpl;
import com.lannetia.android.ltxrht.databinding.FragmentFriendSearchBindingImpl;
import com.lannetia.android.ltxrht.databinding.FragmentMeetingBindingImpl;
import com.lannetia.android.ltxrht.databinding.FragmentMyBindingImpl;
import com.lannetia.android.ltxrht.databinding.FragmentNormalMeetingBindingImpl;
import com.lannetia.android.ltxrht.databinding.FragmentRecyclerviewBindingImpl;
import com.lannetia.android.ltxrht.databinding.FragmentSingInBindingImpl;
import com.lannetia.android.ltxrht.databinding.ImageAvatarBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemAudienceAvatarBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemBankCardAddBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemBankCardPayBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemBarragerBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemBlacklistBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemChatCustomBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemChatImageLeftBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemChatImageRightBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemChatRecordBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemChatUnknownBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemChatVideoLeftBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemChatVideoRightBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemConsumeRecordBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemContaceMomentsBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemContactBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemContactHeadBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemContactIndexBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemContactTagBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemDayTaskBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemDefaultAvatarBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemDialogMeetingVipHeadBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemDiamondDetailsBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemDiamondPayBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemEditTagBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemEmojiBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemFollowBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemFooterAddGroupChatMemberBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemFooterRemoveGroupChatMemberBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemFraudReportBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemFriendMoments1BindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemFriendMoments2BindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemFriendMoments3BindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemFriendMoments4BindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemFriendMoments5BindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemFriendMoments6BindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemFriendMoments7BindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemFriendMoments8BindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemFriendMoments9BindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemFriendMomentsBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemFriendMomentsYearBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemGroupChatMemberBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemGroupMuteMemberBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemIdeaFeedbackFootBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemLetterCoinDetailsBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemLiveAudienceBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemLiveGiftBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemLiveLuckyBagWonBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemLiveManagerBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemLiveMemberBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemLiveMuteBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemLiveReportBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemLiveServiceFlowPackBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemLiveShareFriendBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemLiveShareGroupBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemLiveShartHeadBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemLiveStatisticsBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemManageTagBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemMeetingBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemMeetingVipBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemMeetingVipDetailsBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemMomentsBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemMomentsCommentBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemMomentsHeadBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemMomentsLikeAvatarBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemMomentsOfficialAccountBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemMomentsPhotoBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemMyBankCardBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemMyGroupBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemNewContactBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemNoticeBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemNoticeMsgBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemOfficialAccountBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemPointsDetailBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemPublishMomentsAddPhotoBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemPublishMomentsPhotoBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemReportBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemReportDetailsImageBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemReportImageAddBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemReportImageBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemReportListBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemSearchContactBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemSearchGroupBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemSelectTagBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemSignInBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemSignInSevenBindingImpl;
import com.lannetia.android.ltxrht.databinding.ItemVipBindingImpl;
import com.lannetia.android.ltxrht.databinding.LayoutChatEmojiBindingImpl;
import com.lannetia.android.ltxrht.databinding.LayoutChatMenuBindingImpl;
import com.lannetia.android.ltxrht.databinding.LayoutNoFollwBindingImpl;
import com.lannetia.android.ltxrht.databinding.PopBubbleBindingImpl;
import com.lannetia.android.ltxrht.databinding.PopImageBindingImpl;
import com.lannetia.android.ltxrht.databinding.PopImageLongPressBindingImpl;
import com.lannetia.android.ltxrht.databinding.PopMomentsBindingImpl;
import com.lannetia.android.ltxrht.databinding.PopMomentsConnemntBindingImpl;
import com.lannetia.android.ltxrht.databinding.PopProtocolBindingImpl;
import com.lannetia.android.ltxrht.databinding.PopSingleChatBubbleBindingImpl;
import com.lannetia.android.ltxrht.databinding.ViewBarrageBindingImpl;
import com.lannetia.android.ltxrht.databinding.ViewLiveBindingImpl;
import com.lannetia.android.ltxrht.databinding.ViewMemberAvatarBindingImpl;
import com.lannetia.android.ltxrht.databinding.ViewNoMessageBindingImpl;
import com.lannetia.android.ltxrht.databinding.ViewSearchEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data-binding library's DataBinderMapper with no instance fields, so every
 * instance shares the same static tables. A null result from either getDataBinder overload means
 * this mapper builds nothing for that layout id; ids outside the 229 listed here always give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not one of this module's layouts"; no real layout may therefore use
   * 0.
   */
  private static final int LAYOUT_ACTIVITYADDFRIEND = 1;

  /**
   * Ids rise by one per layout with no gaps, so (id - 1) / 50 yields a contiguous group number:
   * ids 1 to 50 form group 0, 51 to 100 group 1, and so on.
   */
  private static final int LAYOUT_ACTIVITYADDGROUP = 2;

  private static final int LAYOUT_ACTIVITYADDMEETING = 3;

  private static final int LAYOUT_ACTIVITYADDNEWCONTACT = 4;

  private static final int LAYOUT_ACTIVITYBANKCARDPAY = 5;

  private static final int LAYOUT_ACTIVITYBINDBANKCARD = 6;

  private static final int LAYOUT_ACTIVITYBINDCARDPAY = 7;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 8;

  private static final int LAYOUT_ACTIVITYBUYLIVESERVICE = 9;

  private static final int LAYOUT_ACTIVITYCHATBACKGROUND = 10;

  private static final int LAYOUT_ACTIVITYCHATRECORD = 11;

  private static final int LAYOUT_ACTIVITYCONSUMERECORD = 12;

  private static final int LAYOUT_ACTIVITYCONTACTADDTAG = 13;

  private static final int LAYOUT_ACTIVITYCONTACTNOTSETTAGDETAIL = 14;

  private static final int LAYOUT_ACTIVITYCONTACTPERMISSION = 15;

  private static final int LAYOUT_ACTIVITYCONTACTPROFILE = 16;

  private static final int LAYOUT_ACTIVITYCONTACTREMARK = 17;

  private static final int LAYOUT_ACTIVITYCONTACTSELECTTAG = 18;

  private static final int LAYOUT_ACTIVITYCONTACTSETTING = 19;

  private static final int LAYOUT_ACTIVITYCONTACTTAG = 20;

  private static final int LAYOUT_ACTIVITYCONTACTTAGDETAIL = 21;

  private static final int LAYOUT_ACTIVITYCREATEMEETING = 22;

  private static final int LAYOUT_ACTIVITYDAYTASK = 23;

  private static final int LAYOUT_ACTIVITYDEFAULTAVATAR = 24;

  private static final int LAYOUT_ACTIVITYDIAMONDBALANCE = 25;

  private static final int LAYOUT_ACTIVITYDIAMONDDETAILS = 26;

  private static final int LAYOUT_ACTIVITYDIAMONDPAY = 27;

  private static final int LAYOUT_ACTIVITYFACEIDENTIFY = 28;

  private static final int LAYOUT_ACTIVITYFOLLOW = 29;

  private static final int LAYOUT_ACTIVITYFRAUDREPORT = 30;

  private static final int LAYOUT_ACTIVITYFRIENDMOMENTS = 31;

  private static final int LAYOUT_ACTIVITYGROUPCHATDETAILS = 32;

  private static final int LAYOUT_ACTIVITYGROUPMANAGE = 33;

  private static final int LAYOUT_ACTIVITYGROUPMEMBER = 34;

  private static final int LAYOUT_ACTIVITYGROUPNAME = 35;

  private static final int LAYOUT_ACTIVITYGROUPNOTICE = 36;

  private static final int LAYOUT_ACTIVITYGROUPQRCODE = 37;

  private static final int LAYOUT_ACTIVITYIDEAFEEDBACK = 38;

  private static final int LAYOUT_ACTIVITYINVITE = 39;

  private static final int LAYOUT_ACTIVITYLAUNCH = 40;

  private static final int LAYOUT_ACTIVITYLETTERCOINDETAILS = 41;

  private static final int LAYOUT_ACTIVITYLIFESERVICE = 42;

  private static final int LAYOUT_ACTIVITYLISTTUTORIAL = 43;

  private static final int LAYOUT_ACTIVITYLIVEANCHOR = 44;

  private static final int LAYOUT_ACTIVITYLIVEAUDIENCE = 45;

  private static final int LAYOUT_ACTIVITYLIVESERVICEDETAIL = 46;

  private static final int LAYOUT_ACTIVITYLIVESERVICEFLOWPACK = 47;

  private static final int LAYOUT_ACTIVITYLIVESERVICEPAY = 48;

  private static final int LAYOUT_ACTIVITYLIVESTATISTICS = 49;

  /**
   * 50 is the last id of group 0: (50 - 1) / 50 = 0, so activity_login is still handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 50;

  /**
   * 51 opens group 1: (51 - 1) / 50 = 1 routes activity_main to internalGetViewDataBinding1. If a
   * constant is renumbered across a group boundary without moving its case, getDataBinder picks a
   * helper that lacks the case and returns null.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 51;

  private static final int LAYOUT_ACTIVITYMEETINGPAY = 52;

  private static final int LAYOUT_ACTIVITYMEETINGPOINTS = 53;

  private static final int LAYOUT_ACTIVITYMEETINGVIP = 54;

  private static final int LAYOUT_ACTIVITYMOMENTS = 55;

  private static final int LAYOUT_ACTIVITYMOMENTSDETAILS = 56;

  private static final int LAYOUT_ACTIVITYMYBANKCARD = 57;

  private static final int LAYOUT_ACTIVITYMYGROUP = 58;

  private static final int LAYOUT_ACTIVITYMYINVITE = 59;

  private static final int LAYOUT_ACTIVITYNAMEPROVE = 60;

  private static final int LAYOUT_ACTIVITYNEWCONTACT = 61;

  private static final int LAYOUT_ACTIVITYNOTICE = 62;

  private static final int LAYOUT_ACTIVITYNOTICEMSG = 63;

  private static final int LAYOUT_ACTIVITYOFFICIALACCOUNT = 64;

  private static final int LAYOUT_ACTIVITYONELOGIN = 65;

  private static final int LAYOUT_ACTIVITYPERSONMOMENTS = 66;

  private static final int LAYOUT_ACTIVITYPHONE = 67;

  private static final int LAYOUT_ACTIVITYPOINTSDETAIL = 68;

  private static final int LAYOUT_ACTIVITYPUBLISHMOMENTS = 69;

  private static final int LAYOUT_ACTIVITYQRCODE = 70;

  private static final int LAYOUT_ACTIVITYREPORT = 71;

  private static final int LAYOUT_ACTIVITYREPORTDETAILS = 72;

  private static final int LAYOUT_ACTIVITYREPORTLIST = 73;

  private static final int LAYOUT_ACTIVITYSEARCH = 74;

  private static final int LAYOUT_ACTIVITYSEARCHGROUP = 75;

  private static final int LAYOUT_ACTIVITYSEARCHMORE = 76;

  private static final int LAYOUT_ACTIVITYSETTING = 77;

  private static final int LAYOUT_ACTIVITYSIGNCHATDETAILS = 78;

  private static final int LAYOUT_ACTIVITYSINGIN = 79;

  private static final int LAYOUT_ACTIVITYSINGINORDERDETAILS = 80;

  private static final int LAYOUT_ACTIVITYSINGINORDERPAY = 81;

  private static final int LAYOUT_ACTIVITYTEENAGEMODE = 82;

  private static final int LAYOUT_ACTIVITYUPDATE = 83;

  private static final int LAYOUT_ACTIVITYUPDATEUSERINFO = 84;

  private static final int LAYOUT_ACTIVITYWEB = 85;

  /**
   * The constant and layout name keep the spelling activty_vip, and the tag checked later uses
   * that same spelling, so a correctly spelled tag would not match.
   */
  private static final int LAYOUT_ACTIVTYVIP = 86;

  private static final int LAYOUT_DIALOGACCOUNTCANCEL = 87;

  private static final int LAYOUT_DIALOGDAYTASKPOINTS = 88;

  private static final int LAYOUT_DIALOGFOLLOW = 89;

  private static final int LAYOUT_DIALOGINPUT = 90;

  private static final int LAYOUT_DIALOGINSURANCE = 91;

  private static final int LAYOUT_DIALOGLETTERCOIN = 92;

  private static final int LAYOUT_DIALOGLETTERCOINEXPLANATION = 93;

  private static final int LAYOUT_DIALOGLIVEANCHOR = 94;

  private static final int LAYOUT_DIALOGLIVEAUDIENCE = 95;

  private static final int LAYOUT_DIALOGLIVEGIFT = 96;

  private static final int LAYOUT_DIALOGLIVELUCKYBAG = 97;

  private static final int LAYOUT_DIALOGLIVELUCKYBAGNOTWON = 98;

  private static final int LAYOUT_DIALOGLIVELUCKYBAGRULES = 99;

  /**
   * 100 closes group 1, because (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGLIVELUCKYBAGWON = 100;

  /**
   * 101 opens group 2, because (101 - 1) / 50 = 2; so dialog_live_lucky_bag_won_member lives in
   * internalGetViewDataBinding2 while dialog_live_lucky_bag_won, at 100, stays in group 1.
   */
  private static final int LAYOUT_DIALOGLIVELUCKYBAGWONMEMBER = 101;

  private static final int LAYOUT_DIALOGLIVEMEMBER = 102;

  private static final int LAYOUT_DIALOGLIVEPOSTER = 103;

  private static final int LAYOUT_DIALOGLIVEREPORT = 104;

  private static final int LAYOUT_DIALOGLIVESEND = 105;

  private static final int LAYOUT_DIALOGLIVESHARE = 106;

  private static final int LAYOUT_DIALOGLUCKYBAGADDRESSDIALOG = 107;

  private static final int LAYOUT_DIALOGMEETINGVIP = 108;

  private static final int LAYOUT_DIALOGNOTICE = 109;

  private static final int LAYOUT_DIALOGPOINTS = 110;

  private static final int LAYOUT_DIALOGPROTOCOL = 111;

  /**
   * Numbering follows the layout names' sort order, so dialog_sign (112) comes before
   * dialog_sign_badge (113) and dialog_sign_badge_agreement (114).
   */
  private static final int LAYOUT_DIALOGSIGN = 112;

  private static final int LAYOUT_DIALOGSIGNBADGE = 113;

  private static final int LAYOUT_DIALOGSIGNBADGEAGREEMENT = 114;

  private static final int LAYOUT_DIALOGSIGNPOINTS = 115;

  private static final int LAYOUT_DIALOGSIGNSUBSIDY = 116;

  private static final int LAYOUT_DIALOGSTARTLIVEREMINDER = 117;

  private static final int LAYOUT_DIALOGUPDATE = 118;

  private static final int LAYOUT_FRAGMENTCREATEMEETING = 119;

  private static final int LAYOUT_FRAGMENTFRIENDADD = 120;

  private static final int LAYOUT_FRAGMENTFRIENDRESULT = 121;

  private static final int LAYOUT_FRAGMENTFRIENDSEARCH = 122;

  private static final int LAYOUT_FRAGMENTMEETING = 123;

  private static final int LAYOUT_FRAGMENTMY = 124;

  private static final int LAYOUT_FRAGMENTNORMALMEETING = 125;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 126;

  private static final int LAYOUT_FRAGMENTSINGIN = 127;

  private static final int LAYOUT_IMAGEAVATAR = 128;

  private static final int LAYOUT_ITEMAUDIENCEAVATAR = 129;

  private static final int LAYOUT_ITEMBANKCARDADD = 130;

  private static final int LAYOUT_ITEMBANKCARDPAY = 131;

  private static final int LAYOUT_ITEMBARRAGER = 132;

  private static final int LAYOUT_ITEMBLACKLIST = 133;

  private static final int LAYOUT_ITEMCHATCUSTOM = 134;

  private static final int LAYOUT_ITEMCHATIMAGELEFT = 135;

  private static final int LAYOUT_ITEMCHATIMAGERIGHT = 136;

  private static final int LAYOUT_ITEMCHATRECORD = 137;

  private static final int LAYOUT_ITEMCHATUNKNOWN = 138;

  private static final int LAYOUT_ITEMCHATVIDEOLEFT = 139;

  private static final int LAYOUT_ITEMCHATVIDEORIGHT = 140;

  private static final int LAYOUT_ITEMCONSUMERECORD = 141;

  private static final int LAYOUT_ITEMCONTACEMOMENTS = 142;

  private static final int LAYOUT_ITEMCONTACT = 143;

  private static final int LAYOUT_ITEMCONTACTHEAD = 144;

  private static final int LAYOUT_ITEMCONTACTINDEX = 145;

  private static final int LAYOUT_ITEMCONTACTTAG = 146;

  private static final int LAYOUT_ITEMDAYTASK = 147;

  private static final int LAYOUT_ITEMDEFAULTAVATAR = 148;

  private static final int LAYOUT_ITEMDIALOGMEETINGVIPHEAD = 149;

  /**
   * 150 closes group 2, because (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMDIAMONDDETAILS = 150;

  /**
   * 151 opens group 3, because (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMDIAMONDPAY = 151;

  private static final int LAYOUT_ITEMEDITTAG = 152;

  private static final int LAYOUT_ITEMEMOJI = 153;

  private static final int LAYOUT_ITEMFOLLOW = 154;

  private static final int LAYOUT_ITEMFOOTERADDGROUPCHATMEMBER = 155;

  private static final int LAYOUT_ITEMFOOTERREMOVEGROUPCHATMEMBER = 156;

  private static final int LAYOUT_ITEMFRAUDREPORT = 157;

  /**
   * Ordered by layout name, so item_friend_moments takes 158 and its numbered variants follow at
   * 159 to 167, whereas the imports, sorted by class name, list ItemFriendMoments1 first.
   */
  private static final int LAYOUT_ITEMFRIENDMOMENTS = 158;

  private static final int LAYOUT_ITEMFRIENDMOMENTS1 = 159;

  private static final int LAYOUT_ITEMFRIENDMOMENTS2 = 160;

  private static final int LAYOUT_ITEMFRIENDMOMENTS3 = 161;

  private static final int LAYOUT_ITEMFRIENDMOMENTS4 = 162;

  private static final int LAYOUT_ITEMFRIENDMOMENTS5 = 163;

  private static final int LAYOUT_ITEMFRIENDMOMENTS6 = 164;

  private static final int LAYOUT_ITEMFRIENDMOMENTS7 = 165;

  private static final int LAYOUT_ITEMFRIENDMOMENTS8 = 166;

  private static final int LAYOUT_ITEMFRIENDMOMENTS9 = 167;

  private static final int LAYOUT_ITEMFRIENDMOMENTSYEAR = 168;

  private static final int LAYOUT_ITEMGROUPCHATMEMBER = 169;

  private static final int LAYOUT_ITEMGROUPMUTEMEMBER = 170;

  private static final int LAYOUT_ITEMIDEAFEEDBACKFOOT = 171;

  private static final int LAYOUT_ITEMLETTERCOINDETAILS = 172;

  private static final int LAYOUT_ITEMLIVEAUDIENCE = 173;

  private static final int LAYOUT_ITEMLIVEGIFT = 174;

  private static final int LAYOUT_ITEMLIVELUCKYBAGWON = 175;

  private static final int LAYOUT_ITEMLIVEMANAGER = 176;

  private static final int LAYOUT_ITEMLIVEMEMBER = 177;

  private static final int LAYOUT_ITEMLIVEMUTE = 178;

  private static final int LAYOUT_ITEMLIVEREPORT = 179;

  private static final int LAYOUT_ITEMLIVESERVICEFLOWPACK = 180;

  private static final int LAYOUT_ITEMLIVESHAREFRIEND = 181;

  private static final int LAYOUT_ITEMLIVESHAREGROUP = 182;

  private static final int LAYOUT_ITEMLIVESHARTHEAD = 183;

  private static final int LAYOUT_ITEMLIVESTATISTICS = 184;

  private static final int LAYOUT_ITEMMANAGETAG = 185;

  private static final int LAYOUT_ITEMMEETING = 186;

  private static final int LAYOUT_ITEMMEETINGVIP = 187;

  private static final int LAYOUT_ITEMMEETINGVIPDETAILS = 188;

  private static final int LAYOUT_ITEMMOMENTS = 189;

  private static final int LAYOUT_ITEMMOMENTSCOMMENT = 190;

  private static final int LAYOUT_ITEMMOMENTSHEAD = 191;

  private static final int LAYOUT_ITEMMOMENTSLIKEAVATAR = 192;

  private static final int LAYOUT_ITEMMOMENTSOFFICIALACCOUNT = 193;

  private static final int LAYOUT_ITEMMOMENTSPHOTO = 194;

  private static final int LAYOUT_ITEMMYBANKCARD = 195;

  private static final int LAYOUT_ITEMMYGROUP = 196;

  private static final int LAYOUT_ITEMNEWCONTACT = 197;

  private static final int LAYOUT_ITEMNOTICE = 198;

  private static final int LAYOUT_ITEMNOTICEMSG = 199;

  /**
   * 200 closes group 3, because (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMOFFICIALACCOUNT = 200;

  /**
   * 201 opens group 4, because (201 - 1) / 50 = 4; this final group holds only 29 ids, 201 to 229.
   */
  private static final int LAYOUT_ITEMPOINTSDETAIL = 201;

  private static final int LAYOUT_ITEMPUBLISHMOMENTSADDPHOTO = 202;

  private static final int LAYOUT_ITEMPUBLISHMOMENTSPHOTO = 203;

  private static final int LAYOUT_ITEMREPORT = 204;

  private static final int LAYOUT_ITEMREPORTDETAILSIMAGE = 205;

  /**
   * item_report_image (206) comes before item_report_image_add (207) because ordering is by layout
   * name, not by class name as in the imports.
   */
  private static final int LAYOUT_ITEMREPORTIMAGE = 206;

  private static final int LAYOUT_ITEMREPORTIMAGEADD = 207;

  private static final int LAYOUT_ITEMREPORTLIST = 208;

  private static final int LAYOUT_ITEMSEARCHCONTACT = 209;

  private static final int LAYOUT_ITEMSEARCHGROUP = 210;

  private static final int LAYOUT_ITEMSELECTTAG = 211;

  private static final int LAYOUT_ITEMSIGNIN = 212;

  private static final int LAYOUT_ITEMSIGNINSEVEN = 213;

  private static final int LAYOUT_ITEMVIP = 214;

  private static final int LAYOUT_LAYOUTCHATEMOJI = 215;

  private static final int LAYOUT_LAYOUTCHATMENU = 216;

  private static final int LAYOUT_LAYOUTNOFOLLW = 217;

  private static final int LAYOUT_POPBUBBLE = 218;

  private static final int LAYOUT_POPIMAGE = 219;

  private static final int LAYOUT_POPIMAGELONGPRESS = 220;

  private static final int LAYOUT_POPMOMENTS = 221;

  private static final int LAYOUT_POPMOMENTSCONNEMNT = 222;

  private static final int LAYOUT_POPPROTOCOL = 223;

  private static final int LAYOUT_POPSINGLECHATBUBBLE = 224;

  private static final int LAYOUT_VIEWBARRAGE = 225;

  private static final int LAYOUT_VIEWLIVE = 226;

  private static final int LAYOUT_VIEWMEMBERAVATAR = 227;

  private static final int LAYOUT_VIEWNOMESSAGE = 228;

  /**
   * 229 is the highest id: (229 - 1) / 50 = 4 is the last case in getDataBinder's switch. The
   * count 229 also matches the capacity given to both lookup tables.
   */
  private static final int LAYOUT_VIEWSEARCHEMPTY = 229;

  /**
   * Keys are the module's R.layout resource ids and values are the local ids above. The capacity
   * of 229 equals the number of put calls below, so the array is sized for every entry from the
   * start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(229);

  static {
    // Each put pairs a resource id with its local id. If a layout were left out of this block,
    // lookup would yield 0 and getDataBinder would return null for it, even with a case for it in
    // a helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_add_group, LAYOUT_ACTIVITYADDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_add_meeting, LAYOUT_ACTIVITYADDMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_add_new_contact, LAYOUT_ACTIVITYADDNEWCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_bank_card_pay, LAYOUT_ACTIVITYBANKCARDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_bind_bank_card, LAYOUT_ACTIVITYBINDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_bind_card_pay, LAYOUT_ACTIVITYBINDCARDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_blacklist, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_buy_live_service, LAYOUT_ACTIVITYBUYLIVESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_chat_background, LAYOUT_ACTIVITYCHATBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_chat_record, LAYOUT_ACTIVITYCHATRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_consume_record, LAYOUT_ACTIVITYCONSUMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_contact_add_tag, LAYOUT_ACTIVITYCONTACTADDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_contact_not_set_tag_detail, LAYOUT_ACTIVITYCONTACTNOTSETTAGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_contact_permission, LAYOUT_ACTIVITYCONTACTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_contact_profile, LAYOUT_ACTIVITYCONTACTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_contact_remark, LAYOUT_ACTIVITYCONTACTREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_contact_select_tag, LAYOUT_ACTIVITYCONTACTSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_contact_setting, LAYOUT_ACTIVITYCONTACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_contact_tag, LAYOUT_ACTIVITYCONTACTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_contact_tag_detail, LAYOUT_ACTIVITYCONTACTTAGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_create_meeting, LAYOUT_ACTIVITYCREATEMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_day_task, LAYOUT_ACTIVITYDAYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_default_avatar, LAYOUT_ACTIVITYDEFAULTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_diamond_balance, LAYOUT_ACTIVITYDIAMONDBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_diamond_details, LAYOUT_ACTIVITYDIAMONDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_diamond_pay, LAYOUT_ACTIVITYDIAMONDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_face_identify, LAYOUT_ACTIVITYFACEIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_follow, LAYOUT_ACTIVITYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_fraud_report, LAYOUT_ACTIVITYFRAUDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_friend_moments, LAYOUT_ACTIVITYFRIENDMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_group_chat_details, LAYOUT_ACTIVITYGROUPCHATDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_group_manage, LAYOUT_ACTIVITYGROUPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_group_member, LAYOUT_ACTIVITYGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_group_name, LAYOUT_ACTIVITYGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_group_notice, LAYOUT_ACTIVITYGROUPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_group_qr_code, LAYOUT_ACTIVITYGROUPQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_idea_feedback, LAYOUT_ACTIVITYIDEAFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_letter_coin_details, LAYOUT_ACTIVITYLETTERCOINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_life_service, LAYOUT_ACTIVITYLIFESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_list_tutorial, LAYOUT_ACTIVITYLISTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_live_anchor, LAYOUT_ACTIVITYLIVEANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_live_audience, LAYOUT_ACTIVITYLIVEAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_live_service_detail, LAYOUT_ACTIVITYLIVESERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_live_service_flow_pack, LAYOUT_ACTIVITYLIVESERVICEFLOWPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_live_service_pay, LAYOUT_ACTIVITYLIVESERVICEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_live_statistics, LAYOUT_ACTIVITYLIVESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // R.layout.activity_main maps to 51 here, the first id that getDataBinder sends to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_meeting_pay, LAYOUT_ACTIVITYMEETINGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_meeting_points, LAYOUT_ACTIVITYMEETINGPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_meeting_vip, LAYOUT_ACTIVITYMEETINGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_moments, LAYOUT_ACTIVITYMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_moments_details, LAYOUT_ACTIVITYMOMENTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_my_bank_card, LAYOUT_ACTIVITYMYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_my_group, LAYOUT_ACTIVITYMYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_my_invite, LAYOUT_ACTIVITYMYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_name_prove, LAYOUT_ACTIVITYNAMEPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_new_contact, LAYOUT_ACTIVITYNEWCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_notice_msg, LAYOUT_ACTIVITYNOTICEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_official_account, LAYOUT_ACTIVITYOFFICIALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_one_login, LAYOUT_ACTIVITYONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_person_moments, LAYOUT_ACTIVITYPERSONMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_points_detail, LAYOUT_ACTIVITYPOINTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_publish_moments, LAYOUT_ACTIVITYPUBLISHMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_report_details, LAYOUT_ACTIVITYREPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_report_list, LAYOUT_ACTIVITYREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_search_group, LAYOUT_ACTIVITYSEARCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_search_more, LAYOUT_ACTIVITYSEARCHMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_sign_chat_details, LAYOUT_ACTIVITYSIGNCHATDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_sing_in, LAYOUT_ACTIVITYSINGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_sing_in_order_details, LAYOUT_ACTIVITYSINGINORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_sing_in_order_pay, LAYOUT_ACTIVITYSINGINORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_teenage_mode, LAYOUT_ACTIVITYTEENAGEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_update_user_info, LAYOUT_ACTIVITYUPDATEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.activty_vip, LAYOUT_ACTIVTYVIP);
    // Dialog layouts start at 87, still inside group 1, and continue into group 2 from 101.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_account_cancel, LAYOUT_DIALOGACCOUNTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_day_task_points, LAYOUT_DIALOGDAYTASKPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_follow, LAYOUT_DIALOGFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_insurance, LAYOUT_DIALOGINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_letter_coin, LAYOUT_DIALOGLETTERCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_letter_coin_explanation, LAYOUT_DIALOGLETTERCOINEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_live_anchor, LAYOUT_DIALOGLIVEANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_live_audience, LAYOUT_DIALOGLIVEAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_live_gift, LAYOUT_DIALOGLIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_live_lucky_bag, LAYOUT_DIALOGLIVELUCKYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_live_lucky_bag_not_won, LAYOUT_DIALOGLIVELUCKYBAGNOTWON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_live_lucky_bag_rules, LAYOUT_DIALOGLIVELUCKYBAGRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_live_lucky_bag_won, LAYOUT_DIALOGLIVELUCKYBAGWON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_live_lucky_bag_won_member, LAYOUT_DIALOGLIVELUCKYBAGWONMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_live_member, LAYOUT_DIALOGLIVEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_live_poster, LAYOUT_DIALOGLIVEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_live_report, LAYOUT_DIALOGLIVEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_live_send, LAYOUT_DIALOGLIVESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_live_share, LAYOUT_DIALOGLIVESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_lucky_bag_address_dialog, LAYOUT_DIALOGLUCKYBAGADDRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_meeting_vip, LAYOUT_DIALOGMEETINGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_points, LAYOUT_DIALOGPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_sign, LAYOUT_DIALOGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_sign_badge, LAYOUT_DIALOGSIGNBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_sign_badge_agreement, LAYOUT_DIALOGSIGNBADGEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_sign_points, LAYOUT_DIALOGSIGNPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_sign_subsidy, LAYOUT_DIALOGSIGNSUBSIDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_start_live_reminder, LAYOUT_DIALOGSTARTLIVEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.fragment_create_meeting, LAYOUT_FRAGMENTCREATEMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.fragment_friend_add, LAYOUT_FRAGMENTFRIENDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.fragment_friend_result, LAYOUT_FRAGMENTFRIENDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.fragment_friend_search, LAYOUT_FRAGMENTFRIENDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.fragment_meeting, LAYOUT_FRAGMENTMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.fragment_normal_meeting, LAYOUT_FRAGMENTNORMALMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.fragment_recyclerview, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.fragment_sing_in, LAYOUT_FRAGMENTSINGIN);
    // image_avatar takes 128 and sits between the fragment and item layouts purely because of name
    // ordering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.image_avatar, LAYOUT_IMAGEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_audience_avatar, LAYOUT_ITEMAUDIENCEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_bank_card_add, LAYOUT_ITEMBANKCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_bank_card_pay, LAYOUT_ITEMBANKCARDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_barrager, LAYOUT_ITEMBARRAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_blacklist, LAYOUT_ITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_chat_custom, LAYOUT_ITEMCHATCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_chat_image_left, LAYOUT_ITEMCHATIMAGELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_chat_image_right, LAYOUT_ITEMCHATIMAGERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_chat_record, LAYOUT_ITEMCHATRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_chat_unknown, LAYOUT_ITEMCHATUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_chat_video_left, LAYOUT_ITEMCHATVIDEOLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_chat_video_right, LAYOUT_ITEMCHATVIDEORIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_consume_record, LAYOUT_ITEMCONSUMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_contace_moments, LAYOUT_ITEMCONTACEMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_contact_head, LAYOUT_ITEMCONTACTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_contact_index, LAYOUT_ITEMCONTACTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_contact_tag, LAYOUT_ITEMCONTACTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_day_task, LAYOUT_ITEMDAYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_default_avatar, LAYOUT_ITEMDEFAULTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_dialog_meeting_vip_head, LAYOUT_ITEMDIALOGMEETINGVIPHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_diamond_details, LAYOUT_ITEMDIAMONDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_diamond_pay, LAYOUT_ITEMDIAMONDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_edit_tag, LAYOUT_ITEMEDITTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_follow, LAYOUT_ITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_footer_add_group_chat_member, LAYOUT_ITEMFOOTERADDGROUPCHATMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_footer_remove_group_chat_member, LAYOUT_ITEMFOOTERREMOVEGROUPCHATMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_fraud_report, LAYOUT_ITEMFRAUDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_friend_moments, LAYOUT_ITEMFRIENDMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_friend_moments_1, LAYOUT_ITEMFRIENDMOMENTS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_friend_moments_2, LAYOUT_ITEMFRIENDMOMENTS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_friend_moments_3, LAYOUT_ITEMFRIENDMOMENTS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_friend_moments_4, LAYOUT_ITEMFRIENDMOMENTS4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_friend_moments_5, LAYOUT_ITEMFRIENDMOMENTS5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_friend_moments_6, LAYOUT_ITEMFRIENDMOMENTS6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_friend_moments_7, LAYOUT_ITEMFRIENDMOMENTS7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_friend_moments_8, LAYOUT_ITEMFRIENDMOMENTS8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_friend_moments_9, LAYOUT_ITEMFRIENDMOMENTS9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_friend_moments_year, LAYOUT_ITEMFRIENDMOMENTSYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_group_chat_member, LAYOUT_ITEMGROUPCHATMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_group_mute_member, LAYOUT_ITEMGROUPMUTEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_idea_feedback_foot, LAYOUT_ITEMIDEAFEEDBACKFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_letter_coin_details, LAYOUT_ITEMLETTERCOINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_live_audience, LAYOUT_ITEMLIVEAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_live_gift, LAYOUT_ITEMLIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_live_lucky_bag_won, LAYOUT_ITEMLIVELUCKYBAGWON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_live_manager, LAYOUT_ITEMLIVEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_live_member, LAYOUT_ITEMLIVEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_live_mute, LAYOUT_ITEMLIVEMUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_live_report, LAYOUT_ITEMLIVEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_live_service_flow_pack, LAYOUT_ITEMLIVESERVICEFLOWPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_live_share_friend, LAYOUT_ITEMLIVESHAREFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_live_share_group, LAYOUT_ITEMLIVESHAREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_live_shart_head, LAYOUT_ITEMLIVESHARTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_live_statistics, LAYOUT_ITEMLIVESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_manage_tag, LAYOUT_ITEMMANAGETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_meeting, LAYOUT_ITEMMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_meeting_vip, LAYOUT_ITEMMEETINGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_meeting_vip_details, LAYOUT_ITEMMEETINGVIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_moments, LAYOUT_ITEMMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_moments_comment, LAYOUT_ITEMMOMENTSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_moments_head, LAYOUT_ITEMMOMENTSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_moments_like_avatar, LAYOUT_ITEMMOMENTSLIKEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_moments_official_account, LAYOUT_ITEMMOMENTSOFFICIALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_moments_photo, LAYOUT_ITEMMOMENTSPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_my_bank_card, LAYOUT_ITEMMYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_my_group, LAYOUT_ITEMMYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_new_contact, LAYOUT_ITEMNEWCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_notice_msg, LAYOUT_ITEMNOTICEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_official_account, LAYOUT_ITEMOFFICIALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_points_detail, LAYOUT_ITEMPOINTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_publish_moments_add_photo, LAYOUT_ITEMPUBLISHMOMENTSADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_publish_moments_photo, LAYOUT_ITEMPUBLISHMOMENTSPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_report_details_image, LAYOUT_ITEMREPORTDETAILSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_report_image, LAYOUT_ITEMREPORTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_report_image_add, LAYOUT_ITEMREPORTIMAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_report_list, LAYOUT_ITEMREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_search_contact, LAYOUT_ITEMSEARCHCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_search_group, LAYOUT_ITEMSEARCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_select_tag, LAYOUT_ITEMSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_sign_in, LAYOUT_ITEMSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_sign_in_seven, LAYOUT_ITEMSIGNINSEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.layout_chat_emoji, LAYOUT_LAYOUTCHATEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.layout_chat_menu, LAYOUT_LAYOUTCHATMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.layout_no_follw, LAYOUT_LAYOUTNOFOLLW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.pop_bubble, LAYOUT_POPBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.pop_image, LAYOUT_POPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.pop_image_long_press, LAYOUT_POPIMAGELONGPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.pop_moments, LAYOUT_POPMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.pop_moments_connemnt, LAYOUT_POPMOMENTSCONNEMNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.pop_protocol, LAYOUT_POPPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.pop_single_chat_bubble, LAYOUT_POPSINGLECHATBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.view_barrage, LAYOUT_VIEWBARRAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.view_live, LAYOUT_VIEWLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.view_member_avatar, LAYOUT_VIEWMEMBERAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.view_no_message, LAYOUT_VIEWNOMESSAGE);
    // Last entry. After the block the table holds 229 pairs, one per constant, and no two share a
    // local value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannetia.android.ltxrht.R.layout.view_search_empty, LAYOUT_VIEWSEARCHEMPTY);
  }

  /**
   * Single-view overload: translates the resource id to a local id, demands a tag on the root
   * view, and hands both to the helper for the id's group of 50. Worked case:
   * R.layout.activity_main gives 51, r = 50, 50 / 50 = 1, so internalGetViewDataBinding1 checks
   * the tag and builds ActivityMainBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for ids not in the table, so a layout from another module skips
    // everything below and returns null without its tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the helpers compare the same object that
      // passed the null check.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class, so this is
      // treated as an error and not as a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      int id = localizedLayoutId;
      // Zero-based index: local ids 1..50 give r 0..49, and r / 50 is 0 for all of them. Without
      // the minus one, id 50 would compute 50 / 50 = 1 and be sent to the wrong helper, which
      // would return null.
      int r = (id-1);
      // Layouts are split into groups of 50 per lookup method
      switch(r/50) {
        // Group 0, local ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1, local ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Group 2, local ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Group 3, local ids 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Group 4, local ids 201 to 229, since 229 is the highest id; a new layout numbered 251 or
        // above would need a sixth case.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids not in the table, and for any group number outside 0..4, which the
    // current maximum of 229 never produces.
    return null;
  }

  /**
   * Multi-view overload. It returns null for a null or empty array; otherwise it only checks that
   * the first view of a known layout has a tag, and it constructs no binding for any layout in
   * this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 again means the layout is not in this
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; later views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the tagged known-layout path end here, so every call that
    // does not throw returns null.
    return null;
  }

  /**
   * Reverse lookup for callers that know only a tag string. For example, "layout/activity_main_0"
   * returns R.layout.activity_main. A null or unrecognized tag returns 0, the same value that
   * means "no layout" elsewhere in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys for the first time runs that nested class's static
    // initializer, so the 229-entry HashMap is built on the first call with a non-null tag, not
    // when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check; unboxing a missing key's null directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a bindable-property id to its name through InnerBrLookup; for example, 6 gives
   * "userInfo". Ids outside 0..7 are absent, SparseArray.get returns null for them, and that null
   * is passed back as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers for layouts this class does not cover, creating new instances on every call.
   * The data-binding library consults them alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Mapper from androidx's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each of these mappers belongs to a linked library and resolves only that library's layout
    // ids, just as this class returns null for ids outside its own table.
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.tencent.cloud.tuikit.roomkit.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.timcommon.DataBinderMapperImpl());
    // Mapper from the sibling commom package, which holds bindings for layouts declared there.
    result.add(new com.lannetia.android.commom.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50. The tag is already known to be non-null. Calling equals on the
   * string literal rejects both a different string and a tag that is not a String, so every
   * mismatch reaches that case's throw.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 1, the first slot of group 0: (1 - 1) / 50 = 0. A view tagged for any other
      // layout, or tagged with a non-String object, reaches the throw below.
      case  LAYOUT_ACTIVITYADDFRIEND: {
        if ("layout/activity_add_friend_0".equals(tag)) {
          return new ActivityAddFriendBindingImpl(component, view);
        }
        // The layout id is known to be right at this point, so a wrong tag means the view came
        // from a different layout. Throwing reports that, naming the expected layout and echoing
        // the tag received, where null would only hide it.
        throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
      }
      // Local id 2; getDataBinder computes (2 - 1) / 50 = 0 and lands here when given
      // R.layout.activity_add_group.
      case  LAYOUT_ACTIVITYADDGROUP: {
        if ("layout/activity_add_group_0".equals(tag)) {
          return new ActivityAddGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_group is invalid. Received: " + tag);
      }
      // R.layout.activity_add_meeting resolves to local id 3 in group 0; only an exact tag string
      // match constructs the binding.
      case  LAYOUT_ACTIVITYADDMEETING: {
        if ("layout/activity_add_meeting_0".equals(tag)) {
          return new ActivityAddMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_meeting is invalid. Received: " + tag);
      }
      // Local id 4, slot 3 of group 0 ((4 - 1) / 50 = 0).
      case  LAYOUT_ACTIVITYADDNEWCONTACT: {
        if ("layout/activity_add_new_contact_0".equals(tag)) {
          return new ActivityAddNewContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_contact is invalid. Received: " + tag);
      }
      // Local id 5. The comparison is exact, so a tag from activity_bind_card_pay (local id 7)
      // fails here even though both layouts end in "pay".
      case  LAYOUT_ACTIVITYBANKCARDPAY: {
        if ("layout/activity_bank_card_pay_0".equals(tag)) {
          return new ActivityBankCardPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card_pay is invalid. Received: " + tag);
      }
      // Local id 6, group 0: (6 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYBINDBANKCARD: {
        if ("layout/activity_bind_bank_card_0".equals(tag)) {
          return new ActivityBindBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_bank_card is invalid. Received: " + tag);
      }
      // Local id 7, group 0, slot 6.
      case  LAYOUT_ACTIVITYBINDCARDPAY: {
        if ("layout/activity_bind_card_pay_0".equals(tag)) {
          return new ActivityBindCardPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_card_pay is invalid. Received: " + tag);
      }
      // Local id 8. activity_blacklist and item_blacklist (133) are separate layouts with separate
      // tags, handled in different helpers.
      case  LAYOUT_ACTIVITYBLACKLIST: {
        if ("layout/activity_blacklist_0".equals(tag)) {
          return new ActivityBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blacklist is invalid. Received: " + tag);
      }
      // Local id 9; (9 - 1) / 50 = 0 keeps it in this helper.
      case  LAYOUT_ACTIVITYBUYLIVESERVICE: {
        if ("layout/activity_buy_live_service_0".equals(tag)) {
          return new ActivityBuyLiveServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_live_service is invalid. Received: " + tag);
      }
      // Local id 10, group 0, slot 9.
      case  LAYOUT_ACTIVITYCHATBACKGROUND: {
        if ("layout/activity_chat_background_0".equals(tag)) {
          return new ActivityChatBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_background is invalid. Received: " + tag);
      }
      // Local id 11. item_chat_record (137) is a different layout, in group 2, with its own tag.
      case  LAYOUT_ACTIVITYCHATRECORD: {
        if ("layout/activity_chat_record_0".equals(tag)) {
          return new ActivityChatRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_record is invalid. Received: " + tag);
      }
      // Local id 12, group 0, slot 11.
      case  LAYOUT_ACTIVITYCONSUMERECORD: {
        if ("layout/activity_consume_record_0".equals(tag)) {
          return new ActivityConsumeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consume_record is invalid. Received: " + tag);
      }
      // Local id 13; the first of nine activity_contact_* layouts, which occupy ids 13 to 21.
      case  LAYOUT_ACTIVITYCONTACTADDTAG: {
        if ("layout/activity_contact_add_tag_0".equals(tag)) {
          return new ActivityContactAddTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_add_tag is invalid. Received: " + tag);
      }
      // Local id 14, group 0, slot 13.
      case  LAYOUT_ACTIVITYCONTACTNOTSETTAGDETAIL: {
        if ("layout/activity_contact_not_set_tag_detail_0".equals(tag)) {
          return new ActivityContactNotSetTagDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_not_set_tag_detail is invalid. Received: " + tag);
      }
      // Local id 15; (15 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCONTACTPERMISSION: {
        if ("layout/activity_contact_permission_0".equals(tag)) {
          return new ActivityContactPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_permission is invalid. Received: " + tag);
      }
      // Local id 16, group 0, slot 15.
      case  LAYOUT_ACTIVITYCONTACTPROFILE: {
        if ("layout/activity_contact_profile_0".equals(tag)) {
          return new ActivityContactProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_profile is invalid. Received: " + tag);
      }
      // Local id 17; resolved from R.layout.activity_contact_remark by the static table.
      case  LAYOUT_ACTIVITYCONTACTREMARK: {
        if ("layout/activity_contact_remark_0".equals(tag)) {
          return new ActivityContactRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_remark is invalid. Received: " + tag);
      }
      // Local id 18, group 0, slot 17.
      case  LAYOUT_ACTIVITYCONTACTSELECTTAG: {
        if ("layout/activity_contact_select_tag_0".equals(tag)) {
          return new ActivityContactSelectTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_select_tag is invalid. Received: " + tag);
      }
      // Local id 19; (19 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCONTACTSETTING: {
        if ("layout/activity_contact_setting_0".equals(tag)) {
          return new ActivityContactSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_setting is invalid. Received: " + tag);
      }
      // Local id 20. Because equals is exact, the tag of activity_contact_tag_detail (id 21) does
      // not match here despite sharing the prefix.
      case  LAYOUT_ACTIVITYCONTACTTAG: {
        if ("layout/activity_contact_tag_0".equals(tag)) {
          return new ActivityContactTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_tag is invalid. Received: " + tag);
      }
      // Local id 21, the last activity_contact_* layout, group 0.
      case  LAYOUT_ACTIVITYCONTACTTAGDETAIL: {
        if ("layout/activity_contact_tag_detail_0".equals(tag)) {
          return new ActivityContactTagDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_tag_detail is invalid. Received: " + tag);
      }
      // Local id 22. fragment_create_meeting (119) is a separate layout in group 2.
      case  LAYOUT_ACTIVITYCREATEMEETING: {
        if ("layout/activity_create_meeting_0".equals(tag)) {
          return new ActivityCreateMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_meeting is invalid. Received: " + tag);
      }
      // Local id 23, group 0, slot 22.
      case  LAYOUT_ACTIVITYDAYTASK: {
        if ("layout/activity_day_task_0".equals(tag)) {
          return new ActivityDayTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_day_task is invalid. Received: " + tag);
      }
      // Local id 24; item_default_avatar (148) has its own id and tag.
      case  LAYOUT_ACTIVITYDEFAULTAVATAR: {
        if ("layout/activity_default_avatar_0".equals(tag)) {
          return new ActivityDefaultAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_avatar is invalid. Received: " + tag);
      }
      // Local id 25, exactly halfway through group 0's 50 slots.
      case  LAYOUT_ACTIVITYDIAMONDBALANCE: {
        if ("layout/activity_diamond_balance_0".equals(tag)) {
          return new ActivityDiamondBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diamond_balance is invalid. Received: " + tag);
      }
      // Local id 26; (26 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYDIAMONDDETAILS: {
        if ("layout/activity_diamond_details_0".equals(tag)) {
          return new ActivityDiamondDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diamond_details is invalid. Received: " + tag);
      }
      // Local id 27, group 0, slot 26.
      case  LAYOUT_ACTIVITYDIAMONDPAY: {
        if ("layout/activity_diamond_pay_0".equals(tag)) {
          return new ActivityDiamondPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diamond_pay is invalid. Received: " + tag);
      }
      // Local id 28, group 0, slot 27.
      case  LAYOUT_ACTIVITYFACEIDENTIFY: {
        if ("layout/activity_face_identify_0".equals(tag)) {
          return new ActivityFaceIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_identify is invalid. Received: " + tag);
      }
      // Local id 29; dialog_follow (89) and item_follow (154) are distinct layouts in other
      // groups.
      case  LAYOUT_ACTIVITYFOLLOW: {
        if ("layout/activity_follow_0".equals(tag)) {
          return new ActivityFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
      }
      // Local id 30, group 0, slot 29.
      case  LAYOUT_ACTIVITYFRAUDREPORT: {
        if ("layout/activity_fraud_report_0".equals(tag)) {
          return new ActivityFraudReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fraud_report is invalid. Received: " + tag);
      }
      // Local id 31; (31 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYFRIENDMOMENTS: {
        if ("layout/activity_friend_moments_0".equals(tag)) {
          return new ActivityFriendMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_moments is invalid. Received: " + tag);
      }
      // Local id 32, the first of six activity_group_* layouts (32 to 37).
      case  LAYOUT_ACTIVITYGROUPCHATDETAILS: {
        if ("layout/activity_group_chat_details_0".equals(tag)) {
          return new ActivityGroupChatDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_details is invalid. Received: " + tag);
      }
      // Local id 33, group 0, slot 32.
      case  LAYOUT_ACTIVITYGROUPMANAGE: {
        if ("layout/activity_group_manage_0".equals(tag)) {
          return new ActivityGroupManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_manage is invalid. Received: " + tag);
      }
      // Local id 34; item_group_chat_member (169) is a different layout.
      case  LAYOUT_ACTIVITYGROUPMEMBER: {
        if ("layout/activity_group_member_0".equals(tag)) {
          return new ActivityGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_member is invalid. Received: " + tag);
      }
      // Local id 35, group 0, slot 34.
      case  LAYOUT_ACTIVITYGROUPNAME: {
        if ("layout/activity_group_name_0".equals(tag)) {
          return new ActivityGroupNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_name is invalid. Received: " + tag);
      }
      // Local id 36; (36 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYGROUPNOTICE: {
        if ("layout/activity_group_notice_0".equals(tag)) {
          return new ActivityGroupNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_notice is invalid. Received: " + tag);
      }
      // Local id 37, last of the activity_group_* run; activity_qr_code (70) is a separate layout
      // in group 1.
      case  LAYOUT_ACTIVITYGROUPQRCODE: {
        if ("layout/activity_group_qr_code_0".equals(tag)) {
          return new ActivityGroupQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_qr_code is invalid. Received: " + tag);
      }
      // Local id 38, group 0, slot 37.
      case  LAYOUT_ACTIVITYIDEAFEEDBACK: {
        if ("layout/activity_idea_feedback_0".equals(tag)) {
          return new ActivityIdeaFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_idea_feedback is invalid. Received: " + tag);
      }
      // Local id 39. activity_my_invite (59) has a different tag, so its views fail here.
      case  LAYOUT_ACTIVITYINVITE: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      // Local id 40; (40 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYLAUNCH: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      // Local id 41, group 0, slot 40.
      case  LAYOUT_ACTIVITYLETTERCOINDETAILS: {
        if ("layout/activity_letter_coin_details_0".equals(tag)) {
          return new ActivityLetterCoinDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_letter_coin_details is invalid. Received: " + tag);
      }
      // Local id 42, group 0, slot 41.
      case  LAYOUT_ACTIVITYLIFESERVICE: {
        if ("layout/activity_life_service_0".equals(tag)) {
          return new ActivityLifeServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_service is invalid. Received: " + tag);
      }
      // Local id 43; (43 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYLISTTUTORIAL: {
        if ("layout/activity_list_tutorial_0".equals(tag)) {
          return new ActivityListTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_tutorial is invalid. Received: " + tag);
      }
      // Local id 44, the first of six activity_live_* layouts (44 to 49).
      case  LAYOUT_ACTIVITYLIVEANCHOR: {
        if ("layout/activity_live_anchor_0".equals(tag)) {
          return new ActivityLiveAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_anchor is invalid. Received: " + tag);
      }
      // Local id 45; dialog_live_audience (95) and item_live_audience (173) are separate layouts.
      case  LAYOUT_ACTIVITYLIVEAUDIENCE: {
        if ("layout/activity_live_audience_0".equals(tag)) {
          return new ActivityLiveAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_audience is invalid. Received: " + tag);
      }
      // Local id 46, group 0, slot 45.
      case  LAYOUT_ACTIVITYLIVESERVICEDETAIL: {
        if ("layout/activity_live_service_detail_0".equals(tag)) {
          return new ActivityLiveServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_service_detail is invalid. Received: " + tag);
      }
      // Local id 47; item_live_service_flow_pack (180) shares the stem but has its own id and tag.
      case  LAYOUT_ACTIVITYLIVESERVICEFLOWPACK: {
        if ("layout/activity_live_service_flow_pack_0".equals(tag)) {
          return new ActivityLiveServiceFlowPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_service_flow_pack is invalid. Received: " + tag);
      }
      // Local id 48, group 0, slot 47.
      case  LAYOUT_ACTIVITYLIVESERVICEPAY: {
        if ("layout/activity_live_service_pay_0".equals(tag)) {
          return new ActivityLiveServicePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_service_pay is invalid. Received: " + tag);
      }
      // Local id 49; item_live_statistics (184) is handled in group 3.
      case  LAYOUT_ACTIVITYLIVESTATISTICS: {
        if ("layout/activity_live_statistics_0".equals(tag)) {
          return new ActivityLiveStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_statistics is invalid. Received: " + tag);
      }
      // Local id 50, the last slot of group 0: (50 - 1) / 50 = 0, whereas activity_main at 51
      // moves to the next helper.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
    }
    // Reached only if this helper is given an id outside 1..50, which getDataBinder's r / 50
    // routing never does.
    return null;
  }

  /**
   * Handles local ids 51 to 100 with the same tag check as the other helpers; a mismatched tag
   * throws, and an id outside the range returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51, first slot of group 1: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Local id 52; (52 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYMEETINGPAY: {
        if ("layout/activity_meeting_pay_0".equals(tag)) {
          return new ActivityMeetingPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_pay is invalid. Received: " + tag);
      }
      // Local id 53, group 1, slot 2.
      case  LAYOUT_ACTIVITYMEETINGPOINTS: {
        if ("layout/activity_meeting_points_0".equals(tag)) {
          return new ActivityMeetingPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_points is invalid. Received: " + tag);
      }
      // Local id 54; dialog_meeting_vip (108) and item_meeting_vip (187) are distinct layouts.
      case  LAYOUT_ACTIVITYMEETINGVIP: {
        if ("layout/activity_meeting_vip_0".equals(tag)) {
          return new ActivityMeetingVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_vip is invalid. Received: " + tag);
      }
      // Local id 55. activity_moments_details (56) starts with the same name, but the exact equals
      // keeps the two apart.
      case  LAYOUT_ACTIVITYMOMENTS: {
        if ("layout/activity_moments_0".equals(tag)) {
          return new ActivityMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moments is invalid. Received: " + tag);
      }
      // Local id 56, group 1, slot 5.
      case  LAYOUT_ACTIVITYMOMENTSDETAILS: {
        if ("layout/activity_moments_details_0".equals(tag)) {
          return new ActivityMomentsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moments_details is invalid. Received: " + tag);
      }
      // Local id 57; item_my_bank_card (195) is a separate layout in group 3.
      case  LAYOUT_ACTIVITYMYBANKCARD: {
        if ("layout/activity_my_bank_card_0".equals(tag)) {
          return new ActivityMyBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bank_card is invalid. Received: " + tag);
      }
      // Local id 58; (58 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYMYGROUP: {
        if ("layout/activity_my_group_0".equals(tag)) {
          return new ActivityMyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_group is invalid. Received: " + tag);
      }
      // Local id 59, group 1, slot 8.
      case  LAYOUT_ACTIVITYMYINVITE: {
        if ("layout/activity_my_invite_0".equals(tag)) {
          return new ActivityMyInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_invite is invalid. Received: " + tag);
      }
      // Local id 60, group 1, slot 9.
      case  LAYOUT_ACTIVITYNAMEPROVE: {
        if ("layout/activity_name_prove_0".equals(tag)) {
          return new ActivityNameProveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_name_prove is invalid. Received: " + tag);
      }
      // Local id 61; item_new_contact (197) has its own id and tag.
      case  LAYOUT_ACTIVITYNEWCONTACT: {
        if ("layout/activity_new_contact_0".equals(tag)) {
          return new ActivityNewContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_contact is invalid. Received: " + tag);
      }
      // Local id 62. A tag from activity_notice_msg (63) fails here because the comparison is
      // exact.
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      // Local id 63, group 1, slot 12.
      case  LAYOUT_ACTIVITYNOTICEMSG: {
        if ("layout/activity_notice_msg_0".equals(tag)) {
          return new ActivityNoticeMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_msg is invalid. Received: " + tag);
      }
      // Local id 64; (64 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYOFFICIALACCOUNT: {
        if ("layout/activity_official_account_0".equals(tag)) {
          return new ActivityOfficialAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_account is invalid. Received: " + tag);
      }
      // Local id 65. activity_login (50) is a different layout, handled in group 0.
      case  LAYOUT_ACTIVITYONELOGIN: {
        if ("layout/activity_one_login_0".equals(tag)) {
          return new ActivityOneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_login is invalid. Received: " + tag);
      }
      // Local id 66, group 1, slot 15.
      case  LAYOUT_ACTIVITYPERSONMOMENTS: {
        if ("layout/activity_person_moments_0".equals(tag)) {
          return new ActivityPersonMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_moments is invalid. Received: " + tag);
      }
      // Local id 67; (67 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYPHONE: {
        if ("layout/activity_phone_0".equals(tag)) {
          return new ActivityPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
      }
      // Local id 68; item_points_detail (201) is in group 4.
      case  LAYOUT_ACTIVITYPOINTSDETAIL: {
        if ("layout/activity_points_detail_0".equals(tag)) {
          return new ActivityPointsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_detail is invalid. Received: " + tag);
      }
      // Local id 69, group 1, slot 18.
      case  LAYOUT_ACTIVITYPUBLISHMOMENTS: {
        if ("layout/activity_publish_moments_0".equals(tag)) {
          return new ActivityPublishMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_moments is invalid. Received: " + tag);
      }
      // Local id 70; activity_group_qr_code (37) is a separate layout in group 0.
      case  LAYOUT_ACTIVITYQRCODE: {
        if ("layout/activity_qr_code_0".equals(tag)) {
          return new ActivityQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
      }
      // Local id 71, the first of three activity_report* layouts (71 to 73).
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      // Local id 72, group 1, slot 21.
      case  LAYOUT_ACTIVITYREPORTDETAILS: {
        if ("layout/activity_report_details_0".equals(tag)) {
          return new ActivityReportDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_details is invalid. Received: " + tag);
      }
      // Local id 73; item_report_list (208) is handled in group 4.
      case  LAYOUT_ACTIVITYREPORTLIST: {
        if ("layout/activity_report_list_0".equals(tag)) {
          return new ActivityReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_list is invalid. Received: " + tag);
      }
      // Local id 74. Its tag is a prefix of the tags for ids 75 and 76, but equals never matches
      // on a prefix.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Local id 75, group 1, slot 24.
      case  LAYOUT_ACTIVITYSEARCHGROUP: {
        if ("layout/activity_search_group_0".equals(tag)) {
          return new ActivitySearchGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_group is invalid. Received: " + tag);
      }
      // Local id 76; (76 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSEARCHMORE: {
        if ("layout/activity_search_more_0".equals(tag)) {
          return new ActivitySearchMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_more is invalid. Received: " + tag);
      }
      // Local id 77, group 1, slot 26.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Local id 78; (78 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSIGNCHATDETAILS: {
        if ("layout/activity_sign_chat_details_0".equals(tag)) {
          return new ActivitySignChatDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_chat_details is invalid. Received: " + tag);
      }
      // Local id 79; fragment_sing_in (127) is a separate layout in group 2.
      case  LAYOUT_ACTIVITYSINGIN: {
        if ("layout/activity_sing_in_0".equals(tag)) {
          return new ActivitySingInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sing_in is invalid. Received: " + tag);
      }
      // Local id 80, group 1, slot 29.
      case  LAYOUT_ACTIVITYSINGINORDERDETAILS: {
        if ("layout/activity_sing_in_order_details_0".equals(tag)) {
          return new ActivitySingInOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sing_in_order_details is invalid. Received: " + tag);
      }
      // Local id 81; (81 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSINGINORDERPAY: {
        if ("layout/activity_sing_in_order_pay_0".equals(tag)) {
          return new ActivitySingInOrderPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sing_in_order_pay is invalid. Received: " + tag);
      }
      // Local id 82, group 1, slot 31.
      case  LAYOUT_ACTIVITYTEENAGEMODE: {
        if ("layout/activity_teenage_mode_0".equals(tag)) {
          return new ActivityTeenageModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenage_mode is invalid. Received: " + tag);
      }
      // Local id 83. activity_update_user_info (84) and dialog_update (118) carry other tags and
      // fail this exact comparison.
      case  LAYOUT_ACTIVITYUPDATE: {
        if ("layout/activity_update_0".equals(tag)) {
          return new ActivityUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
      }
      // Local id 84, group 1, slot 33.
      case  LAYOUT_ACTIVITYUPDATEUSERINFO: {
        if ("layout/activity_update_user_info_0".equals(tag)) {
          return new ActivityUpdateUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_user_info is invalid. Received: " + tag);
      }
      // Local id 85; (85 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Local id 86; the tag is compared in the activty spelling used by the layout name.
      case  LAYOUT_ACTIVTYVIP: {
        if ("layout/activty_vip_0".equals(tag)) {
          return new ActivtyVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activty_vip is invalid. Received: " + tag);
      }
      // Local id 87, the first dialog layout, still in group 1 ((87 - 1) / 50 = 1).
      case  LAYOUT_DIALOGACCOUNTCANCEL: {
        if ("layout/dialog_account_cancel_0".equals(tag)) {
          return new DialogAccountCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_cancel is invalid. Received: " + tag);
      }
      // Local id 88; dialog_points (110) and dialog_sign_points (115) are different layouts.
      case  LAYOUT_DIALOGDAYTASKPOINTS: {
        if ("layout/dialog_day_task_points_0".equals(tag)) {
          return new DialogDayTaskPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_day_task_points is invalid. Received: " + tag);
      }
      // Local id 89, group 1, slot 38.
      case  LAYOUT_DIALOGFOLLOW: {
        if ("layout/dialog_follow_0".equals(tag)) {
          return new DialogFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_follow is invalid. Received: " + tag);
      }
      // Local id 90; (90 - 1) / 50 = 1.
      case  LAYOUT_DIALOGINPUT: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new DialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      // Local id 91, group 1, slot 40.
      case  LAYOUT_DIALOGINSURANCE: {
        if ("layout/dialog_insurance_0".equals(tag)) {
          return new DialogInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_insurance is invalid. Received: " + tag);
      }
      // Local id 92. dialog_letter_coin_explanation (93) shares the prefix but has a longer tag.
      case  LAYOUT_DIALOGLETTERCOIN: {
        if ("layout/dialog_letter_coin_0".equals(tag)) {
          return new DialogLetterCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_letter_coin is invalid. Received: " + tag);
      }
      // Local id 93, group 1, slot 42.
      case  LAYOUT_DIALOGLETTERCOINEXPLANATION: {
        if ("layout/dialog_letter_coin_explanation_0".equals(tag)) {
          return new DialogLetterCoinExplanationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_letter_coin_explanation is invalid. Received: " + tag);
      }
      // Local id 94; activity_live_anchor (44) is a separate layout in group 0.
      case  LAYOUT_DIALOGLIVEANCHOR: {
        if ("layout/dialog_live_anchor_0".equals(tag)) {
          return new DialogLiveAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_anchor is invalid. Received: " + tag);
      }
      // Local id 95; (95 - 1) / 50 = 1.
      case  LAYOUT_DIALOGLIVEAUDIENCE: {
        if ("layout/dialog_live_audience_0".equals(tag)) {
          return new DialogLiveAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_audience is invalid. Received: " + tag);
      }
      // Local id 96; item_live_gift (174) is in group 3.
      case  LAYOUT_DIALOGLIVEGIFT: {
        if ("layout/dialog_live_gift_0".equals(tag)) {
          return new DialogLiveGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_gift is invalid. Received: " + tag);
      }
      // Local id 97, the first of five dialog_live_lucky_bag* layouts, which span ids 97 to 101
      // and so straddle groups 1 and 2.
      case  LAYOUT_DIALOGLIVELUCKYBAG: {
        if ("layout/dialog_live_lucky_bag_0".equals(tag)) {
          return new DialogLiveLuckyBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_lucky_bag is invalid. Received: " + tag);
      }
      // Local id 98, group 1, slot 47.
      case  LAYOUT_DIALOGLIVELUCKYBAGNOTWON: {
        if ("layout/dialog_live_lucky_bag_not_won_0".equals(tag)) {
          return new DialogLiveLuckyBagNotWonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_lucky_bag_not_won is invalid. Received: " + tag);
      }
      // Local id 99; (99 - 1) / 50 = 1.
      case  LAYOUT_DIALOGLIVELUCKYBAGRULES: {
        if ("layout/dialog_live_lucky_bag_rules_0".equals(tag)) {
          return new DialogLiveLuckyBagRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_lucky_bag_rules is invalid. Received: " + tag);
      }
      // Local id 100, the last slot of group 1; its sibling dialog_live_lucky_bag_won_member at
      // 101 falls into the next helper.
      case  LAYOUT_DIALOGLIVELUCKYBAGWON: {
        if ("layout/dialog_live_lucky_bag_won_0".equals(tag)) {
          return new DialogLiveLuckyBagWonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_lucky_bag_won is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51..100, which the routing in getDataBinder never passes here.
    return null;
  }

  /**
   * Handles local ids 101 to 150, from the remaining dialog layouts through the fragments into the
   * first item layouts.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 101, first slot of group 2: (101 - 1) / 50 = 2.
      case  LAYOUT_DIALOGLIVELUCKYBAGWONMEMBER: {
        if ("layout/dialog_live_lucky_bag_won_member_0".equals(tag)) {
          return new DialogLiveLuckyBagWonMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_lucky_bag_won_member is invalid. Received: " + tag);
      }
      // Local id 102; item_live_member (177) is a separate layout in group 3.
      case  LAYOUT_DIALOGLIVEMEMBER: {
        if ("layout/dialog_live_member_0".equals(tag)) {
          return new DialogLiveMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_member is invalid. Received: " + tag);
      }
      // Local id 103, group 2, slot 2.
      case  LAYOUT_DIALOGLIVEPOSTER: {
        if ("layout/dialog_live_poster_0".equals(tag)) {
          return new DialogLivePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_poster is invalid. Received: " + tag);
      }
      // Local id 104; (104 - 1) / 50 = 2.
      case  LAYOUT_DIALOGLIVEREPORT: {
        if ("layout/dialog_live_report_0".equals(tag)) {
          return new DialogLiveReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_report is invalid. Received: " + tag);
      }
      // Local id 105, group 2, slot 4.
      case  LAYOUT_DIALOGLIVESEND: {
        if ("layout/dialog_live_send_0".equals(tag)) {
          return new DialogLiveSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_send is invalid. Received: " + tag);
      }
      // Local id 106; the item_live_share_* layouts (181, 182) have their own ids.
      case  LAYOUT_DIALOGLIVESHARE: {
        if ("layout/dialog_live_share_0".equals(tag)) {
          return new DialogLiveShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_share is invalid. Received: " + tag);
      }
      // Local id 107, group 2, slot 6.
      case  LAYOUT_DIALOGLUCKYBAGADDRESSDIALOG: {
        if ("layout/dialog_lucky_bag_address_dialog_0".equals(tag)) {
          return new DialogLuckyBagAddressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_bag_address_dialog is invalid. Received: " + tag);
      }
      // Local id 108; activity_meeting_vip (54) is in group 1.
      case  LAYOUT_DIALOGMEETINGVIP: {
        if ("layout/dialog_meeting_vip_0".equals(tag)) {
          return new DialogMeetingVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_meeting_vip is invalid. Received: " + tag);
      }
      // Local id 109. activity_notice (62) and item_notice (198) are distinct layouts with
      // distinct tags.
      case  LAYOUT_DIALOGNOTICE: {
        if ("layout/dialog_notice_0".equals(tag)) {
          return new DialogNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
      }
      // Local id 110; (110 - 1) / 50 = 2.
      case  LAYOUT_DIALOGPOINTS: {
        if ("layout/dialog_points_0".equals(tag)) {
          return new DialogPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_points is invalid. Received: " + tag);
      }
      // Local id 111; pop_protocol (223) is a separate layout in group 4.
      case  LAYOUT_DIALOGPROTOCOL: {
        if ("layout/dialog_protocol_0".equals(tag)) {
          return new DialogProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
      }
      // Local id 112. Tags for dialog_sign_badge and the other dialog_sign_* layouts extend this
      // name and fail the exact match.
      case  LAYOUT_DIALOGSIGN: {
        if ("layout/dialog_sign_0".equals(tag)) {
          return new DialogSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
      }
      // Local id 113, group 2, slot 12.
      case  LAYOUT_DIALOGSIGNBADGE: {
        if ("layout/dialog_sign_badge_0".equals(tag)) {
          return new DialogSignBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_badge is invalid. Received: " + tag);
      }
      // Local id 114; (114 - 1) / 50 = 2.
      case  LAYOUT_DIALOGSIGNBADGEAGREEMENT: {
        if ("layout/dialog_sign_badge_agreement_0".equals(tag)) {
          return new DialogSignBadgeAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_badge_agreement is invalid. Received: " + tag);
      }
      // Local id 115, group 2, slot 14.
      case  LAYOUT_DIALOGSIGNPOINTS: {
        if ("layout/dialog_sign_points_0".equals(tag)) {
          return new DialogSignPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_points is invalid. Received: " + tag);
      }
      // Local id 116, group 2, slot 15.
      case  LAYOUT_DIALOGSIGNSUBSIDY: {
        if ("layout/dialog_sign_subsidy_0".equals(tag)) {
          return new DialogSignSubsidyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_subsidy is invalid. Received: " + tag);
      }
      // Local id 117; (117 - 1) / 50 = 2.
      case  LAYOUT_DIALOGSTARTLIVEREMINDER: {
        if ("layout/dialog_start_live_reminder_0".equals(tag)) {
          return new DialogStartLiveReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_start_live_reminder is invalid. Received: " + tag);
      }
      // Local id 118, the last dialog layout; activity_update (83) is handled in group 1.
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      // Local id 119, the first of nine fragment layouts (119 to 127).
      case  LAYOUT_FRAGMENTCREATEMEETING: {
        if ("layout/fragment_create_meeting_0".equals(tag)) {
          return new FragmentCreateMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_meeting is invalid. Received: " + tag);
      }
      // Local id 120; (120 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTFRIENDADD: {
        if ("layout/fragment_friend_add_0".equals(tag)) {
          return new FragmentFriendAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_add is invalid. Received: " + tag);
      }
      // Local id 121, group 2, slot 20.
      case  LAYOUT_FRAGMENTFRIENDRESULT: {
        if ("layout/fragment_friend_result_0".equals(tag)) {
          return new FragmentFriendResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_result is invalid. Received: " + tag);
      }
      // Local id 122, group 2, slot 21.
      case  LAYOUT_FRAGMENTFRIENDSEARCH: {
        if ("layout/fragment_friend_search_0".equals(tag)) {
          return new FragmentFriendSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_search is invalid. Received: " + tag);
      }
      // Local id 123. fragment_normal_meeting (125) has a different tag and does not match here.
      case  LAYOUT_FRAGMENTMEETING: {
        if ("layout/fragment_meeting_0".equals(tag)) {
          return new FragmentMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting is invalid. Received: " + tag);
      }
      // Local id 124; (124 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      // Local id 125, group 2, slot 24.
      case  LAYOUT_FRAGMENTNORMALMEETING: {
        if ("layout/fragment_normal_meeting_0".equals(tag)) {
          return new FragmentNormalMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_normal_meeting is invalid. Received: " + tag);
      }
      // Local id 126, group 2, slot 25.
      case  LAYOUT_FRAGMENTRECYCLERVIEW: {
        if ("layout/fragment_recyclerview_0".equals(tag)) {
          return new FragmentRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recyclerview is invalid. Received: " + tag);
      }
      // Local id 127, the last fragment layout.
      case  LAYOUT_FRAGMENTSINGIN: {
        if ("layout/fragment_sing_in_0".equals(tag)) {
          return new FragmentSingInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sing_in is invalid. Received: " + tag);
      }
      // Local id 128; (128 - 1) / 50 = 2.
      case  LAYOUT_IMAGEAVATAR: {
        if ("layout/image_avatar_0".equals(tag)) {
          return new ImageAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_avatar is invalid. Received: " + tag);
      }
      // Local id 129, the first item layout; the item_* run continues through id 214.
      case  LAYOUT_ITEMAUDIENCEAVATAR: {
        if ("layout/item_audience_avatar_0".equals(tag)) {
          return new ItemAudienceAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audience_avatar is invalid. Received: " + tag);
      }
      // Local id 130. item_bank_card_pay (131) shares the prefix but carries its own tag.
      case  LAYOUT_ITEMBANKCARDADD: {
        if ("layout/item_bank_card_add_0".equals(tag)) {
          return new ItemBankCardAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_card_add is invalid. Received: " + tag);
      }
      // Local id 131; activity_bank_card_pay (5) is a separate layout in group 0.
      case  LAYOUT_ITEMBANKCARDPAY: {
        if ("layout/item_bank_card_pay_0".equals(tag)) {
          return new ItemBankCardPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_card_pay is invalid. Received: " + tag);
      }
      // Local id 132; view_barrage (225) is a different layout in group 4.
      case  LAYOUT_ITEMBARRAGER: {
        if ("layout/item_barrager_0".equals(tag)) {
          return new ItemBarragerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_barrager is invalid. Received: " + tag);
      }
      // Local id 133; (133 - 1) / 50 = 2.
      case  LAYOUT_ITEMBLACKLIST: {
        if ("layout/item_blacklist_0".equals(tag)) {
          return new ItemBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blacklist is invalid. Received: " + tag);
      }
      // Local id 134, the first of seven item_chat_* layouts (134 to 140).
      case  LAYOUT_ITEMCHATCUSTOM: {
        if ("layout/item_chat_custom_0".equals(tag)) {
          return new ItemChatCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_custom is invalid. Received: " + tag);
      }
      // Local id 135. The left and right variants are separate layouts, so a right-side view fails
      // this tag check.
      case  LAYOUT_ITEMCHATIMAGELEFT: {
        if ("layout/item_chat_image_left_0".equals(tag)) {
          return new ItemChatImageLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image_left is invalid. Received: " + tag);
      }
      // Local id 136, group 2, slot 35.
      case  LAYOUT_ITEMCHATIMAGERIGHT: {
        if ("layout/item_chat_image_right_0".equals(tag)) {
          return new ItemChatImageRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image_right is invalid. Received: " + tag);
      }
      // Local id 137; activity_chat_record (11) is handled in group 0.
      case  LAYOUT_ITEMCHATRECORD: {
        if ("layout/item_chat_record_0".equals(tag)) {
          return new ItemChatRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_record is invalid. Received: " + tag);
      }
      // Local id 138; (138 - 1) / 50 = 2.
      case  LAYOUT_ITEMCHATUNKNOWN: {
        if ("layout/item_chat_unknown_0".equals(tag)) {
          return new ItemChatUnknownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_unknown is invalid. Received: " + tag);
      }
      // Local id 139, group 2, slot 38.
      case  LAYOUT_ITEMCHATVIDEOLEFT: {
        if ("layout/item_chat_video_left_0".equals(tag)) {
          return new ItemChatVideoLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_video_left is invalid. Received: " + tag);
      }
      // Local id 140, the last item_chat_* layout.
      case  LAYOUT_ITEMCHATVIDEORIGHT: {
        if ("layout/item_chat_video_right_0".equals(tag)) {
          return new ItemChatVideoRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_video_right is invalid. Received: " + tag);
      }
      // Local id 141; activity_consume_record (12) is a separate layout.
      case  LAYOUT_ITEMCONSUMERECORD: {
        if ("layout/item_consume_record_0".equals(tag)) {
          return new ItemConsumeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consume_record is invalid. Received: " + tag);
      }
      // Local id 142; the class and tag keep the contace spelling of the layout name.
      case  LAYOUT_ITEMCONTACEMOMENTS: {
        if ("layout/item_contace_moments_0".equals(tag)) {
          return new ItemContaceMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contace_moments is invalid. Received: " + tag);
      }
      // Local id 143. Tags of item_contact_head, item_contact_index and item_contact_tag extend
      // this name but fail the exact match.
      case  LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      // Local id 144; (144 - 1) / 50 = 2.
      case  LAYOUT_ITEMCONTACTHEAD: {
        if ("layout/item_contact_head_0".equals(tag)) {
          return new ItemContactHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_head is invalid. Received: " + tag);
      }
      // Local id 145, group 2, slot 44.
      case  LAYOUT_ITEMCONTACTINDEX: {
        if ("layout/item_contact_index_0".equals(tag)) {
          return new ItemContactIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_index is invalid. Received: " + tag);
      }
      // Local id 146; activity_contact_tag (20) is in group 0.
      case  LAYOUT_ITEMCONTACTTAG: {
        if ("layout/item_contact_tag_0".equals(tag)) {
          return new ItemContactTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_tag is invalid. Received: " + tag);
      }
      // Local id 147; activity_day_task (23) and dialog_day_task_points (88) are other layouts.
      case  LAYOUT_ITEMDAYTASK: {
        if ("layout/item_day_task_0".equals(tag)) {
          return new ItemDayTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_task is invalid. Received: " + tag);
      }
      // Local id 148, group 2, slot 47.
      case  LAYOUT_ITEMDEFAULTAVATAR: {
        if ("layout/item_default_avatar_0".equals(tag)) {
          return new ItemDefaultAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_default_avatar is invalid. Received: " + tag);
      }
      // Local id 149; (149 - 1) / 50 = 2.
      case  LAYOUT_ITEMDIALOGMEETINGVIPHEAD: {
        if ("layout/item_dialog_meeting_vip_head_0".equals(tag)) {
          return new ItemDialogMeetingVipHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_meeting_vip_head is invalid. Received: " + tag);
      }
      // Local id 150, the last slot of group 2; item_diamond_pay at 151 belongs to the next
      // helper.
      case  LAYOUT_ITEMDIAMONDDETAILS: {
        if ("layout/item_diamond_details_0".equals(tag)) {
          return new ItemDiamondDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diamond_details is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101..150, which getDataBinder never routes here.
    return null;
  }

  /**
   * Handles local ids 151 to 200, all item layouts, with the same exact tag check.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 151, first slot of group 3: (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMDIAMONDPAY: {
        if ("layout/item_diamond_pay_0".equals(tag)) {
          return new ItemDiamondPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diamond_pay is invalid. Received: " + tag);
      }
      // Local id 152; item_manage_tag (185) and item_select_tag (211) are different layouts.
      case  LAYOUT_ITEMEDITTAG: {
        if ("layout/item_edit_tag_0".equals(tag)) {
          return new ItemEditTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_tag is invalid. Received: " + tag);
      }
      // Local id 153, group 3, slot 2.
      case  LAYOUT_ITEMEMOJI: {
        if ("layout/item_emoji_0".equals(tag)) {
          return new ItemEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
      }
      // Local id 154; (154 - 1) / 50 = 3.
      case  LAYOUT_ITEMFOLLOW: {
        if ("layout/item_follow_0".equals(tag)) {
          return new ItemFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
      }
      // Local id 155. The add and remove footers are separate layouts with separate tags.
      case  LAYOUT_ITEMFOOTERADDGROUPCHATMEMBER: {
        if ("layout/item_footer_add_group_chat_member_0".equals(tag)) {
          return new ItemFooterAddGroupChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_add_group_chat_member is invalid. Received: " + tag);
      }
      // Local id 156, group 3, slot 5.
      case  LAYOUT_ITEMFOOTERREMOVEGROUPCHATMEMBER: {
        if ("layout/item_footer_remove_group_chat_member_0".equals(tag)) {
          return new ItemFooterRemoveGroupChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_remove_group_chat_member is invalid. Received: " + tag);
      }
      // Local id 157; activity_fraud_report (30) is handled in group 0.
      case  LAYOUT_ITEMFRAUDREPORT: {
        if ("layout/item_fraud_report_0".equals(tag)) {
          return new ItemFraudReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fraud_report is invalid. Received: " + tag);
      }
      // Local id 158, the plain variant; its tag ends straight in _0, while the numbered variants
      // below insert their digit before it.
      case  LAYOUT_ITEMFRIENDMOMENTS: {
        if ("layout/item_friend_moments_0".equals(tag)) {
          return new ItemFriendMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_moments is invalid. Received: " + tag);
      }
      // Local id 159, the first numbered variant; (159 - 1) / 50 = 3.
      case  LAYOUT_ITEMFRIENDMOMENTS1: {
        if ("layout/item_friend_moments_1_0".equals(tag)) {
          return new ItemFriendMoments1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_moments_1 is invalid. Received: " + tag);
      }
      // Local id 160, group 3, slot 9.
      case  LAYOUT_ITEMFRIENDMOMENTS2: {
        if ("layout/item_friend_moments_2_0".equals(tag)) {
          return new ItemFriendMoments2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_moments_2 is invalid. Received: " + tag);
      }
      // Local id 161; each numbered variant has its own binding class, so a view from variant 2 or
      // 4 fails here.
      case  LAYOUT_ITEMFRIENDMOMENTS3: {
        if ("layout/item_friend_moments_3_0".equals(tag)) {
          return new ItemFriendMoments3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_moments_3 is invalid. Received: " + tag);
      }
      // Local id 162, group 3, slot 11.
      case  LAYOUT_ITEMFRIENDMOMENTS4: {
        if ("layout/item_friend_moments_4_0".equals(tag)) {
          return new ItemFriendMoments4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_moments_4 is invalid. Received: " + tag);
      }
      // Local id 163; (163 - 1) / 50 = 3.
      case  LAYOUT_ITEMFRIENDMOMENTS5: {
        if ("layout/item_friend_moments_5_0".equals(tag)) {
          return new ItemFriendMoments5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_moments_5 is invalid. Received: " + tag);
      }
      // Local id 164, group 3, slot 13.
      case  LAYOUT_ITEMFRIENDMOMENTS6: {
        if ("layout/item_friend_moments_6_0".equals(tag)) {
          return new ItemFriendMoments6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_moments_6 is invalid. Received: " + tag);
      }
      // Local id 165, group 3, slot 14.
      case  LAYOUT_ITEMFRIENDMOMENTS7: {
        if ("layout/item_friend_moments_7_0".equals(tag)) {
          return new ItemFriendMoments7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_moments_7 is invalid. Received: " + tag);
      }
      // Local id 166; (166 - 1) / 50 = 3.
      case  LAYOUT_ITEMFRIENDMOMENTS8: {
        if ("layout/item_friend_moments_8_0".equals(tag)) {
          return new ItemFriendMoments8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_moments_8 is invalid. Received: " + tag);
      }
      // Local id 167, the last numbered variant.
      case  LAYOUT_ITEMFRIENDMOMENTS9: {
        if ("layout/item_friend_moments_9_0".equals(tag)) {
          return new ItemFriendMoments9BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_moments_9 is invalid. Received: " + tag);
      }
      // Local id 168; sorted after the digits because of its name, and given its own tag.
      case  LAYOUT_ITEMFRIENDMOMENTSYEAR: {
        if ("layout/item_friend_moments_year_0".equals(tag)) {
          return new ItemFriendMomentsYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_moments_year is invalid. Received: " + tag);
      }
      // Local id 169; activity_group_member (34) is a separate layout.
      case  LAYOUT_ITEMGROUPCHATMEMBER: {
        if ("layout/item_group_chat_member_0".equals(tag)) {
          return new ItemGroupChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_chat_member is invalid. Received: " + tag);
      }
      // Local id 170; (170 - 1) / 50 = 3.
      case  LAYOUT_ITEMGROUPMUTEMEMBER: {
        if ("layout/item_group_mute_member_0".equals(tag)) {
          return new ItemGroupMuteMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_mute_member is invalid. Received: " + tag);
      }
      // Local id 171; activity_idea_feedback (38) is in group 0.
      case  LAYOUT_ITEMIDEAFEEDBACKFOOT: {
        if ("layout/item_idea_feedback_foot_0".equals(tag)) {
          return new ItemIdeaFeedbackFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_idea_feedback_foot is invalid. Received: " + tag);
      }
      // Local id 172, group 3, slot 21.
      case  LAYOUT_ITEMLETTERCOINDETAILS: {
        if ("layout/item_letter_coin_details_0".equals(tag)) {
          return new ItemLetterCoinDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_letter_coin_details is invalid. Received: " + tag);
      }
      // Local id 173, the first of twelve item_live_* layouts (173 to 184).
      case  LAYOUT_ITEMLIVEAUDIENCE: {
        if ("layout/item_live_audience_0".equals(tag)) {
          return new ItemLiveAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_audience is invalid. Received: " + tag);
      }
      // Local id 174; dialog_live_gift (96) is handled in group 1.
      case  LAYOUT_ITEMLIVEGIFT: {
        if ("layout/item_live_gift_0".equals(tag)) {
          return new ItemLiveGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_gift is invalid. Received: " + tag);
      }
      // Local id 175; (175 - 1) / 50 = 3.
      case  LAYOUT_ITEMLIVELUCKYBAGWON: {
        if ("layout/item_live_lucky_bag_won_0".equals(tag)) {
          return new ItemLiveLuckyBagWonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_lucky_bag_won is invalid. Received: " + tag);
      }
      // Local id 176, group 3, slot 25.
      case  LAYOUT_ITEMLIVEMANAGER: {
        if ("layout/item_live_manager_0".equals(tag)) {
          return new ItemLiveManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_manager is invalid. Received: " + tag);
      }
      // Local id 177; dialog_live_member (102) is in group 2.
      case  LAYOUT_ITEMLIVEMEMBER: {
        if ("layout/item_live_member_0".equals(tag)) {
          return new ItemLiveMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_member is invalid. Received: " + tag);
      }
      // Local id 178, group 3, slot 27.
      case  LAYOUT_ITEMLIVEMUTE: {
        if ("layout/item_live_mute_0".equals(tag)) {
          return new ItemLiveMuteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_mute is invalid. Received: " + tag);
      }
      // Local id 179; dialog_live_report (104) has its own tag.
      case  LAYOUT_ITEMLIVEREPORT: {
        if ("layout/item_live_report_0".equals(tag)) {
          return new ItemLiveReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_report is invalid. Received: " + tag);
      }
      // Local id 180; (180 - 1) / 50 = 3.
      case  LAYOUT_ITEMLIVESERVICEFLOWPACK: {
        if ("layout/item_live_service_flow_pack_0".equals(tag)) {
          return new ItemLiveServiceFlowPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_service_flow_pack is invalid. Received: " + tag);
      }
      // Local id 181. item_live_share_group (182) differs only in its last word, but the tags are
      // compared whole.
      case  LAYOUT_ITEMLIVESHAREFRIEND: {
        if ("layout/item_live_share_friend_0".equals(tag)) {
          return new ItemLiveShareFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_share_friend is invalid. Received: " + tag);
      }
      // Local id 182, group 3, slot 31.
      case  LAYOUT_ITEMLIVESHAREGROUP: {
        if ("layout/item_live_share_group_0".equals(tag)) {
          return new ItemLiveShareGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_share_group is invalid. Received: " + tag);
      }
      // Local id 183; the class and tag keep the shart spelling of the layout name.
      case  LAYOUT_ITEMLIVESHARTHEAD: {
        if ("layout/item_live_shart_head_0".equals(tag)) {
          return new ItemLiveShartHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_shart_head is invalid. Received: " + tag);
      }
      // Local id 184, the last item_live_* layout.
      case  LAYOUT_ITEMLIVESTATISTICS: {
        if ("layout/item_live_statistics_0".equals(tag)) {
          return new ItemLiveStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_statistics is invalid. Received: " + tag);
      }
      // Local id 185; (185 - 1) / 50 = 3.
      case  LAYOUT_ITEMMANAGETAG: {
        if ("layout/item_manage_tag_0".equals(tag)) {
          return new ItemManageTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_tag is invalid. Received: " + tag);
      }
      // Local id 186; fragment_meeting (123) is a separate layout in group 2.
      case  LAYOUT_ITEMMEETING: {
        if ("layout/item_meeting_0".equals(tag)) {
          return new ItemMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting is invalid. Received: " + tag);
      }
      // Local id 187. item_meeting_vip_details (188) extends this tag, so the exact match keeps
      // them apart.
      case  LAYOUT_ITEMMEETINGVIP: {
        if ("layout/item_meeting_vip_0".equals(tag)) {
          return new ItemMeetingVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_vip is invalid. Received: " + tag);
      }
      // Local id 188, group 3, slot 37.
      case  LAYOUT_ITEMMEETINGVIPDETAILS: {
        if ("layout/item_meeting_vip_details_0".equals(tag)) {
          return new ItemMeetingVipDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_vip_details is invalid. Received: " + tag);
      }
      // Local id 189, the first of six item_moments* layouts (189 to 194).
      case  LAYOUT_ITEMMOMENTS: {
        if ("layout/item_moments_0".equals(tag)) {
          return new ItemMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moments is invalid. Received: " + tag);
      }
      // Local id 190; (190 - 1) / 50 = 3.
      case  LAYOUT_ITEMMOMENTSCOMMENT: {
        if ("layout/item_moments_comment_0".equals(tag)) {
          return new ItemMomentsCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moments_comment is invalid. Received: " + tag);
      }
      // Local id 191, group 3, slot 40.
      case  LAYOUT_ITEMMOMENTSHEAD: {
        if ("layout/item_moments_head_0".equals(tag)) {
          return new ItemMomentsHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moments_head is invalid. Received: " + tag);
      }
      // Local id 192, group 3, slot 41.
      case  LAYOUT_ITEMMOMENTSLIKEAVATAR: {
        if ("layout/item_moments_like_avatar_0".equals(tag)) {
          return new ItemMomentsLikeAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moments_like_avatar is invalid. Received: " + tag);
      }
      // Local id 193; item_official_account (200) is a different layout.
      case  LAYOUT_ITEMMOMENTSOFFICIALACCOUNT: {
        if ("layout/item_moments_official_account_0".equals(tag)) {
          return new ItemMomentsOfficialAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moments_official_account is invalid. Received: " + tag);
      }
      // Local id 194; item_publish_moments_photo (203) is handled in group 4.
      case  LAYOUT_ITEMMOMENTSPHOTO: {
        if ("layout/item_moments_photo_0".equals(tag)) {
          return new ItemMomentsPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moments_photo is invalid. Received: " + tag);
      }
      // Local id 195; (195 - 1) / 50 = 3.
      case  LAYOUT_ITEMMYBANKCARD: {
        if ("layout/item_my_bank_card_0".equals(tag)) {
          return new ItemMyBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bank_card is invalid. Received: " + tag);
      }
      // Local id 196; activity_my_group (58) is in group 1.
      case  LAYOUT_ITEMMYGROUP: {
        if ("layout/item_my_group_0".equals(tag)) {
          return new ItemMyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_group is invalid. Received: " + tag);
      }
      // Local id 197, group 3, slot 46.
      case  LAYOUT_ITEMNEWCONTACT: {
        if ("layout/item_new_contact_0".equals(tag)) {
          return new ItemNewContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_contact is invalid. Received: " + tag);
      }
      // Local id 198. item_notice_msg (199) extends this tag and fails the exact match here.
      case  LAYOUT_ITEMNOTICE: {
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      // Local id 199; (199 - 1) / 50 = 3.
      case  LAYOUT_ITEMNOTICEMSG: {
        if ("layout/item_notice_msg_0".equals(tag)) {
          return new ItemNoticeMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_msg is invalid. Received: " + tag);
      }
      // Local id 200, the last slot of group 3; id 201 moves to the final helper.
      case  LAYOUT_ITEMOFFICIALACCOUNT: {
        if ("layout/item_official_account_0".equals(tag)) {
          return new ItemOfficialAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_account is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151..200, which the routing never passes here.
    return null;
  }

  /**
   * Handles local ids 201 to 229, 29 cases instead of a full 50, because 229 is the highest id
   * assigned.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 201, first slot of group 4: (201 - 1) / 50 = 4.
      case  LAYOUT_ITEMPOINTSDETAIL: {
        if ("layout/item_points_detail_0".equals(tag)) {
          return new ItemPointsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_points_detail is invalid. Received: " + tag);
      }
      // Local id 202. The add-photo and photo layouts are separate, each with its own tag.
      case  LAYOUT_ITEMPUBLISHMOMENTSADDPHOTO: {
        if ("layout/item_publish_moments_add_photo_0".equals(tag)) {
          return new ItemPublishMomentsAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_moments_add_photo is invalid. Received: " + tag);
      }
      // Local id 203; (203 - 1) / 50 = 4.
      case  LAYOUT_ITEMPUBLISHMOMENTSPHOTO: {
        if ("layout/item_publish_moments_photo_0".equals(tag)) {
          return new ItemPublishMomentsPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_moments_photo is invalid. Received: " + tag);
      }
      // Local id 204. Tags of the four longer item_report_* layouts begin with this name but fail
      // the exact match.
      case  LAYOUT_ITEMREPORT: {
        if ("layout/item_report_0".equals(tag)) {
          return new ItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
      // Local id 205, group 4, slot 4.
      case  LAYOUT_ITEMREPORTDETAILSIMAGE: {
        if ("layout/item_report_details_image_0".equals(tag)) {
          return new ItemReportDetailsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_details_image is invalid. Received: " + tag);
      }
      // Local id 206; item_report_image_add (207) extends this tag.
      case  LAYOUT_ITEMREPORTIMAGE: {
        if ("layout/item_report_image_0".equals(tag)) {
          return new ItemReportImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_image is invalid. Received: " + tag);
      }
      // Local id 207, group 4, slot 6.
      case  LAYOUT_ITEMREPORTIMAGEADD: {
        if ("layout/item_report_image_add_0".equals(tag)) {
          return new ItemReportImageAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_image_add is invalid. Received: " + tag);
      }
      // Local id 208; activity_report_list (73) is handled in group 1.
      case  LAYOUT_ITEMREPORTLIST: {
        if ("layout/item_report_list_0".equals(tag)) {
          return new ItemReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_list is invalid. Received: " + tag);
      }
      // Local id 209; (209 - 1) / 50 = 4.
      case  LAYOUT_ITEMSEARCHCONTACT: {
        if ("layout/item_search_contact_0".equals(tag)) {
          return new ItemSearchContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_contact is invalid. Received: " + tag);
      }
      // Local id 210; activity_search_group (75) is a separate layout.
      case  LAYOUT_ITEMSEARCHGROUP: {
        if ("layout/item_search_group_0".equals(tag)) {
          return new ItemSearchGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_group is invalid. Received: " + tag);
      }
      // Local id 211, group 4, slot 10.
      case  LAYOUT_ITEMSELECTTAG: {
        if ("layout/item_select_tag_0".equals(tag)) {
          return new ItemSelectTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_tag is invalid. Received: " + tag);
      }
      // Local id 212. item_sign_in_seven (213) extends this tag and so does not match here.
      case  LAYOUT_ITEMSIGNIN: {
        if ("layout/item_sign_in_0".equals(tag)) {
          return new ItemSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in is invalid. Received: " + tag);
      }
      // Local id 213; (213 - 1) / 50 = 4.
      case  LAYOUT_ITEMSIGNINSEVEN: {
        if ("layout/item_sign_in_seven_0".equals(tag)) {
          return new ItemSignInSevenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in_seven is invalid. Received: " + tag);
      }
      // Local id 214, the last item layout; activty_vip (86) is in group 1.
      case  LAYOUT_ITEMVIP: {
        if ("layout/item_vip_0".equals(tag)) {
          return new ItemVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
      }
      // Local id 215, the first of three layout_* layouts (215 to 217).
      case  LAYOUT_LAYOUTCHATEMOJI: {
        if ("layout/layout_chat_emoji_0".equals(tag)) {
          return new LayoutChatEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_emoji is invalid. Received: " + tag);
      }
      // Local id 216, group 4, slot 15.
      case  LAYOUT_LAYOUTCHATMENU: {
        if ("layout/layout_chat_menu_0".equals(tag)) {
          return new LayoutChatMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_menu is invalid. Received: " + tag);
      }
      // Local id 217; the class and tag keep the follw spelling of the layout name.
      case  LAYOUT_LAYOUTNOFOLLW: {
        if ("layout/layout_no_follw_0".equals(tag)) {
          return new LayoutNoFollwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_follw is invalid. Received: " + tag);
      }
      // Local id 218, the first of seven pop_* layouts (218 to 224).
      case  LAYOUT_POPBUBBLE: {
        if ("layout/pop_bubble_0".equals(tag)) {
          return new PopBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bubble is invalid. Received: " + tag);
      }
      // Local id 219. pop_image_long_press (220) extends this tag, so its views fail here.
      case  LAYOUT_POPIMAGE: {
        if ("layout/pop_image_0".equals(tag)) {
          return new PopImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_image is invalid. Received: " + tag);
      }
      // Local id 220; (220 - 1) / 50 = 4.
      case  LAYOUT_POPIMAGELONGPRESS: {
        if ("layout/pop_image_long_press_0".equals(tag)) {
          return new PopImageLongPressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_image_long_press is invalid. Received: " + tag);
      }
      // Local id 221, group 4, slot 20.
      case  LAYOUT_POPMOMENTS: {
        if ("layout/pop_moments_0".equals(tag)) {
          return new PopMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_moments is invalid. Received: " + tag);
      }
      // Local id 222; the class and tag keep the connemnt spelling of the layout name.
      case  LAYOUT_POPMOMENTSCONNEMNT: {
        if ("layout/pop_moments_connemnt_0".equals(tag)) {
          return new PopMomentsConnemntBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_moments_connemnt is invalid. Received: " + tag);
      }
      // Local id 223; dialog_protocol (111) is a separate layout in group 2.
      case  LAYOUT_POPPROTOCOL: {
        if ("layout/pop_protocol_0".equals(tag)) {
          return new PopProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_protocol is invalid. Received: " + tag);
      }
      // Local id 224; pop_bubble (218) has its own tag.
      case  LAYOUT_POPSINGLECHATBUBBLE: {
        if ("layout/pop_single_chat_bubble_0".equals(tag)) {
          return new PopSingleChatBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_single_chat_bubble is invalid. Received: " + tag);
      }
      // Local id 225, the first of five view_* layouts (225 to 229).
      case  LAYOUT_VIEWBARRAGE: {
        if ("layout/view_barrage_0".equals(tag)) {
          return new ViewBarrageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_barrage is invalid. Received: " + tag);
      }
      // Local id 226; (226 - 1) / 50 = 4.
      case  LAYOUT_VIEWLIVE: {
        if ("layout/view_live_0".equals(tag)) {
          return new ViewLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live is invalid. Received: " + tag);
      }
      // Local id 227, group 4, slot 26.
      case  LAYOUT_VIEWMEMBERAVATAR: {
        if ("layout/view_member_avatar_0".equals(tag)) {
          return new ViewMemberAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_member_avatar is invalid. Received: " + tag);
      }
      // Local id 228, group 4, slot 27.
      case  LAYOUT_VIEWNOMESSAGE: {
        if ("layout/view_no_message_0".equals(tag)) {
          return new ViewNoMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_message is invalid. Received: " + tag);
      }
      // Local id 229, the highest id and last case: (229 - 1) / 50 = 4, slot 28.
      case  LAYOUT_VIEWSEARCHEMPTY: {
        if ("layout/view_search_empty_0".equals(tag)) {
          return new ViewSearchEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_empty is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201..229; getDataBinder sends no others here.
    return null;
  }

  /**
   * Names of the bindable properties known to this module, indexed by the small ids that
   * convertBrIdToString receives. As a nested class, its static block runs on first use of sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 equals the eight entries, ids 0 through 7.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is the "_all" entry; ids 1 to 7 follow the remaining names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "completeNum");
      // For example, convertBrIdToString(3) returns "isSignIn".
      sKeys.put(3, "isSignIn");
      sKeys.put(4, "status");
      sKeys.put(5, "string");
      sKeys.put(6, "userInfo");
      // 7 is the highest id; convertBrIdToString(8) finds no entry and returns null.
      sKeys.put(7, "userLiveInfoBean");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId. Being a nested class, it is initialized only when
   * getLayoutId first reads sKeys with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings, values are R.layout ids, 229 entries in all, one per local id, though
     * the local ids themselves are kept only in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(229);

    static {
      // The two tables compose: "layout/activity_add_friend_0" gives R.layout.activity_add_friend
      // here, which INTERNAL_LAYOUT_ID_LOOKUP then maps to local id 1.
      sKeys.put("layout/activity_add_friend_0", com.lannetia.android.ltxrht.R.layout.activity_add_friend);
      sKeys.put("layout/activity_add_group_0", com.lannetia.android.ltxrht.R.layout.activity_add_group);
      sKeys.put("layout/activity_add_meeting_0", com.lannetia.android.ltxrht.R.layout.activity_add_meeting);
      sKeys.put("layout/activity_add_new_contact_0", com.lannetia.android.ltxrht.R.layout.activity_add_new_contact);
      sKeys.put("layout/activity_bank_card_pay_0", com.lannetia.android.ltxrht.R.layout.activity_bank_card_pay);
      sKeys.put("layout/activity_bind_bank_card_0", com.lannetia.android.ltxrht.R.layout.activity_bind_bank_card);
      sKeys.put("layout/activity_bind_card_pay_0", com.lannetia.android.ltxrht.R.layout.activity_bind_card_pay);
      sKeys.put("layout/activity_blacklist_0", com.lannetia.android.ltxrht.R.layout.activity_blacklist);
      sKeys.put("layout/activity_buy_live_service_0", com.lannetia.android.ltxrht.R.layout.activity_buy_live_service);
      sKeys.put("layout/activity_chat_background_0", com.lannetia.android.ltxrht.R.layout.activity_chat_background);
      sKeys.put("layout/activity_chat_record_0", com.lannetia.android.ltxrht.R.layout.activity_chat_record);
      sKeys.put("layout/activity_consume_record_0", com.lannetia.android.ltxrht.R.layout.activity_consume_record);
      sKeys.put("layout/activity_contact_add_tag_0", com.lannetia.android.ltxrht.R.layout.activity_contact_add_tag);
      sKeys.put("layout/activity_contact_not_set_tag_detail_0", com.lannetia.android.ltxrht.R.layout.activity_contact_not_set_tag_detail);
      sKeys.put("layout/activity_contact_permission_0", com.lannetia.android.ltxrht.R.layout.activity_contact_permission);
      sKeys.put("layout/activity_contact_profile_0", com.lannetia.android.ltxrht.R.layout.activity_contact_profile);
      sKeys.put("layout/activity_contact_remark_0", com.lannetia.android.ltxrht.R.layout.activity_contact_remark);
      sKeys.put("layout/activity_contact_select_tag_0", com.lannetia.android.ltxrht.R.layout.activity_contact_select_tag);
      sKeys.put("layout/activity_contact_setting_0", com.lannetia.android.ltxrht.R.layout.activity_contact_setting);
      sKeys.put("layout/activity_contact_tag_0", com.lannetia.android.ltxrht.R.layout.activity_contact_tag);
      sKeys.put("layout/activity_contact_tag_detail_0", com.lannetia.android.ltxrht.R.layout.activity_contact_tag_detail);
      sKeys.put("layout/activity_create_meeting_0", com.lannetia.android.ltxrht.R.layout.activity_create_meeting);
      sKeys.put("layout/activity_day_task_0", com.lannetia.android.ltxrht.R.layout.activity_day_task);
      sKeys.put("layout/activity_default_avatar_0", com.lannetia.android.ltxrht.R.layout.activity_default_avatar);
      sKeys.put("layout/activity_diamond_balance_0", com.lannetia.android.ltxrht.R.layout.activity_diamond_balance);
      sKeys.put("layout/activity_diamond_details_0", com.lannetia.android.ltxrht.R.layout.activity_diamond_details);
      sKeys.put("layout/activity_diamond_pay_0", com.lannetia.android.ltxrht.R.layout.activity_diamond_pay);
      sKeys.put("layout/activity_face_identify_0", com.lannetia.android.ltxrht.R.layout.activity_face_identify);
      sKeys.put("layout/activity_follow_0", com.lannetia.android.ltxrht.R.layout.activity_follow);
      sKeys.put("layout/activity_fraud_report_0", com.lannetia.android.ltxrht.R.layout.activity_fraud_report);
      sKeys.put("layout/activity_friend_moments_0", com.lannetia.android.ltxrht.R.layout.activity_friend_moments);
      sKeys.put("layout/activity_group_chat_details_0", com.lannetia.android.ltxrht.R.layout.activity_group_chat_details);
      sKeys.put("layout/activity_group_manage_0", com.lannetia.android.ltxrht.R.layout.activity_group_manage);
      sKeys.put("layout/activity_group_member_0", com.lannetia.android.ltxrht.R.layout.activity_group_member);
      sKeys.put("layout/activity_group_name_0", com.lannetia.android.ltxrht.R.layout.activity_group_name);
      sKeys.put("layout/activity_group_notice_0", com.lannetia.android.ltxrht.R.layout.activity_group_notice);
      sKeys.put("layout/activity_group_qr_code_0", com.lannetia.android.ltxrht.R.layout.activity_group_qr_code);
      sKeys.put("layout/activity_idea_feedback_0", com.lannetia.android.ltxrht.R.layout.activity_idea_feedback);
      sKeys.put("layout/activity_invite_0", com.lannetia.android.ltxrht.R.layout.activity_invite);
      sKeys.put("layout/activity_launch_0", com.lannetia.android.ltxrht.R.layout.activity_launch);
      sKeys.put("layout/activity_letter_coin_details_0", com.lannetia.android.ltxrht.R.layout.activity_letter_coin_details);
      sKeys.put("layout/activity_life_service_0", com.lannetia.android.ltxrht.R.layout.activity_life_service);
      sKeys.put("layout/activity_list_tutorial_0", com.lannetia.android.ltxrht.R.layout.activity_list_tutorial);
      sKeys.put("layout/activity_live_anchor_0", com.lannetia.android.ltxrht.R.layout.activity_live_anchor);
      sKeys.put("layout/activity_live_audience_0", com.lannetia.android.ltxrht.R.layout.activity_live_audience);
      sKeys.put("layout/activity_live_service_detail_0", com.lannetia.android.ltxrht.R.layout.activity_live_service_detail);
      sKeys.put("layout/activity_live_service_flow_pack_0", com.lannetia.android.ltxrht.R.layout.activity_live_service_flow_pack);
      sKeys.put("layout/activity_live_service_pay_0", com.lannetia.android.ltxrht.R.layout.activity_live_service_pay);
      sKeys.put("layout/activity_live_statistics_0", com.lannetia.android.ltxrht.R.layout.activity_live_statistics);
      sKeys.put("layout/activity_login_0", com.lannetia.android.ltxrht.R.layout.activity_login);
      // "layout/activity_main_0" returns R.layout.activity_main, and that resource id maps to
      // local id 51 in the other table.
      sKeys.put("layout/activity_main_0", com.lannetia.android.ltxrht.R.layout.activity_main);
      sKeys.put("layout/activity_meeting_pay_0", com.lannetia.android.ltxrht.R.layout.activity_meeting_pay);
      sKeys.put("layout/activity_meeting_points_0", com.lannetia.android.ltxrht.R.layout.activity_meeting_points);
      sKeys.put("layout/activity_meeting_vip_0", com.lannetia.android.ltxrht.R.layout.activity_meeting_vip);
      sKeys.put("layout/activity_moments_0", com.lannetia.android.ltxrht.R.layout.activity_moments);
      sKeys.put("layout/activity_moments_details_0", com.lannetia.android.ltxrht.R.layout.activity_moments_details);
      sKeys.put("layout/activity_my_bank_card_0", com.lannetia.android.ltxrht.R.layout.activity_my_bank_card);
      sKeys.put("layout/activity_my_group_0", com.lannetia.android.ltxrht.R.layout.activity_my_group);
      sKeys.put("layout/activity_my_invite_0", com.lannetia.android.ltxrht.R.layout.activity_my_invite);
      sKeys.put("layout/activity_name_prove_0", com.lannetia.android.ltxrht.R.layout.activity_name_prove);
      sKeys.put("layout/activity_new_contact_0", com.lannetia.android.ltxrht.R.layout.activity_new_contact);
      sKeys.put("layout/activity_notice_0", com.lannetia.android.ltxrht.R.layout.activity_notice);
      sKeys.put("layout/activity_notice_msg_0", com.lannetia.android.ltxrht.R.layout.activity_notice_msg);
      sKeys.put("layout/activity_official_account_0", com.lannetia.android.ltxrht.R.layout.activity_official_account);
      sKeys.put("layout/activity_one_login_0", com.lannetia.android.ltxrht.R.layout.activity_one_login);
      sKeys.put("layout/activity_person_moments_0", com.lannetia.android.ltxrht.R.layout.activity_person_moments);
      sKeys.put("layout/activity_phone_0", com.lannetia.android.ltxrht.R.layout.activity_phone);
      sKeys.put("layout/activity_points_detail_0", com.lannetia.android.ltxrht.R.layout.activity_points_detail);
      sKeys.put("layout/activity_publish_moments_0", com.lannetia.android.ltxrht.R.layout.activity_publish_moments);
      sKeys.put("layout/activity_qr_code_0", com.lannetia.android.ltxrht.R.layout.activity_qr_code);
      sKeys.put("layout/activity_report_0", com.lannetia.android.ltxrht.R.layout.activity_report);
      sKeys.put("layout/activity_report_details_0", com.lannetia.android.ltxrht.R.layout.activity_report_details);
      sKeys.put("layout/activity_report_list_0", com.lannetia.android.ltxrht.R.layout.activity_report_list);
      sKeys.put("layout/activity_search_0", com.lannetia.android.ltxrht.R.layout.activity_search);
      sKeys.put("layout/activity_search_group_0", com.lannetia.android.ltxrht.R.layout.activity_search_group);
      sKeys.put("layout/activity_search_more_0", com.lannetia.android.ltxrht.R.layout.activity_search_more);
      sKeys.put("layout/activity_setting_0", com.lannetia.android.ltxrht.R.layout.activity_setting);
      sKeys.put("layout/activity_sign_chat_details_0", com.lannetia.android.ltxrht.R.layout.activity_sign_chat_details);
      sKeys.put("layout/activity_sing_in_0", com.lannetia.android.ltxrht.R.layout.activity_sing_in);
      sKeys.put("layout/activity_sing_in_order_details_0", com.lannetia.android.ltxrht.R.layout.activity_sing_in_order_details);
      sKeys.put("layout/activity_sing_in_order_pay_0", com.lannetia.android.ltxrht.R.layout.activity_sing_in_order_pay);
      sKeys.put("layout/activity_teenage_mode_0", com.lannetia.android.ltxrht.R.layout.activity_teenage_mode);
      sKeys.put("layout/activity_update_0", com.lannetia.android.ltxrht.R.layout.activity_update);
      sKeys.put("layout/activity_update_user_info_0", com.lannetia.android.ltxrht.R.layout.activity_update_user_info);
      sKeys.put("layout/activity_web_0", com.lannetia.android.ltxrht.R.layout.activity_web);
      // The key keeps the activty spelling, so getLayoutId("layout/activity_vip_0") returns 0.
      sKeys.put("layout/activty_vip_0", com.lannetia.android.ltxrht.R.layout.activty_vip);
      sKeys.put("layout/dialog_account_cancel_0", com.lannetia.android.ltxrht.R.layout.dialog_account_cancel);
      sKeys.put("layout/dialog_day_task_points_0", com.lannetia.android.ltxrht.R.layout.dialog_day_task_points);
      sKeys.put("layout/dialog_follow_0", com.lannetia.android.ltxrht.R.layout.dialog_follow);
      sKeys.put("layout/dialog_input_0", com.lannetia.android.ltxrht.R.layout.dialog_input);
      sKeys.put("layout/dialog_insurance_0", com.lannetia.android.ltxrht.R.layout.dialog_insurance);
      sKeys.put("layout/dialog_letter_coin_0", com.lannetia.android.ltxrht.R.layout.dialog_letter_coin);
      sKeys.put("layout/dialog_letter_coin_explanation_0", com.lannetia.android.ltxrht.R.layout.dialog_letter_coin_explanation);
      sKeys.put("layout/dialog_live_anchor_0", com.lannetia.android.ltxrht.R.layout.dialog_live_anchor);
      sKeys.put("layout/dialog_live_audience_0", com.lannetia.android.ltxrht.R.layout.dialog_live_audience);
      sKeys.put("layout/dialog_live_gift_0", com.lannetia.android.ltxrht.R.layout.dialog_live_gift);
      sKeys.put("layout/dialog_live_lucky_bag_0", com.lannetia.android.ltxrht.R.layout.dialog_live_lucky_bag);
      sKeys.put("layout/dialog_live_lucky_bag_not_won_0", com.lannetia.android.ltxrht.R.layout.dialog_live_lucky_bag_not_won);
      sKeys.put("layout/dialog_live_lucky_bag_rules_0", com.lannetia.android.ltxrht.R.layout.dialog_live_lucky_bag_rules);
      sKeys.put("layout/dialog_live_lucky_bag_won_0", com.lannetia.android.ltxrht.R.layout.dialog_live_lucky_bag_won);
      sKeys.put("layout/dialog_live_lucky_bag_won_member_0", com.lannetia.android.ltxrht.R.layout.dialog_live_lucky_bag_won_member);
      sKeys.put("layout/dialog_live_member_0", com.lannetia.android.ltxrht.R.layout.dialog_live_member);
      sKeys.put("layout/dialog_live_poster_0", com.lannetia.android.ltxrht.R.layout.dialog_live_poster);
      sKeys.put("layout/dialog_live_report_0", com.lannetia.android.ltxrht.R.layout.dialog_live_report);
      sKeys.put("layout/dialog_live_send_0", com.lannetia.android.ltxrht.R.layout.dialog_live_send);
      sKeys.put("layout/dialog_live_share_0", com.lannetia.android.ltxrht.R.layout.dialog_live_share);
      sKeys.put("layout/dialog_lucky_bag_address_dialog_0", com.lannetia.android.ltxrht.R.layout.dialog_lucky_bag_address_dialog);
      sKeys.put("layout/dialog_meeting_vip_0", com.lannetia.android.ltxrht.R.layout.dialog_meeting_vip);
      sKeys.put("layout/dialog_notice_0", com.lannetia.android.ltxrht.R.layout.dialog_notice);
      sKeys.put("layout/dialog_points_0", com.lannetia.android.ltxrht.R.layout.dialog_points);
      sKeys.put("layout/dialog_protocol_0", com.lannetia.android.ltxrht.R.layout.dialog_protocol);
      sKeys.put("layout/dialog_sign_0", com.lannetia.android.ltxrht.R.layout.dialog_sign);
      sKeys.put("layout/dialog_sign_badge_0", com.lannetia.android.ltxrht.R.layout.dialog_sign_badge);
      sKeys.put("layout/dialog_sign_badge_agreement_0", com.lannetia.android.ltxrht.R.layout.dialog_sign_badge_agreement);
      sKeys.put("layout/dialog_sign_points_0", com.lannetia.android.ltxrht.R.layout.dialog_sign_points);
      sKeys.put("layout/dialog_sign_subsidy_0", com.lannetia.android.ltxrht.R.layout.dialog_sign_subsidy);
      sKeys.put("layout/dialog_start_live_reminder_0", com.lannetia.android.ltxrht.R.layout.dialog_start_live_reminder);
      // Entries in this block use the same strings as the tag checks in the helper methods, so any
      // tag that getLayoutId resolves also passes the matching helper's equals.
      sKeys.put("layout/dialog_update_0", com.lannetia.android.ltxrht.R.layout.dialog_update);
      sKeys.put("layout/fragment_create_meeting_0", com.lannetia.android.ltxrht.R.layout.fragment_create_meeting);
      sKeys.put("layout/fragment_friend_add_0", com.lannetia.android.ltxrht.R.layout.fragment_friend_add);
      sKeys.put("layout/fragment_friend_result_0", com.lannetia.android.ltxrht.R.layout.fragment_friend_result);
      sKeys.put("layout/fragment_friend_search_0", com.lannetia.android.ltxrht.R.layout.fragment_friend_search);
      sKeys.put("layout/fragment_meeting_0", com.lannetia.android.ltxrht.R.layout.fragment_meeting);
      sKeys.put("layout/fragment_my_0", com.lannetia.android.ltxrht.R.layout.fragment_my);
      sKeys.put("layout/fragment_normal_meeting_0", com.lannetia.android.ltxrht.R.layout.fragment_normal_meeting);
      sKeys.put("layout/fragment_recyclerview_0", com.lannetia.android.ltxrht.R.layout.fragment_recyclerview);
      sKeys.put("layout/fragment_sing_in_0", com.lannetia.android.ltxrht.R.layout.fragment_sing_in);
      sKeys.put("layout/image_avatar_0", com.lannetia.android.ltxrht.R.layout.image_avatar);
      sKeys.put("layout/item_audience_avatar_0", com.lannetia.android.ltxrht.R.layout.item_audience_avatar);
      sKeys.put("layout/item_bank_card_add_0", com.lannetia.android.ltxrht.R.layout.item_bank_card_add);
      sKeys.put("layout/item_bank_card_pay_0", com.lannetia.android.ltxrht.R.layout.item_bank_card_pay);
      sKeys.put("layout/item_barrager_0", com.lannetia.android.ltxrht.R.layout.item_barrager);
      sKeys.put("layout/item_blacklist_0", com.lannetia.android.ltxrht.R.layout.item_blacklist);
      sKeys.put("layout/item_chat_custom_0", com.lannetia.android.ltxrht.R.layout.item_chat_custom);
      sKeys.put("layout/item_chat_image_left_0", com.lannetia.android.ltxrht.R.layout.item_chat_image_left);
      sKeys.put("layout/item_chat_image_right_0", com.lannetia.android.ltxrht.R.layout.item_chat_image_right);
      sKeys.put("layout/item_chat_record_0", com.lannetia.android.ltxrht.R.layout.item_chat_record);
      sKeys.put("layout/item_chat_unknown_0", com.lannetia.android.ltxrht.R.layout.item_chat_unknown);
      sKeys.put("layout/item_chat_video_left_0", com.lannetia.android.ltxrht.R.layout.item_chat_video_left);
      sKeys.put("layout/item_chat_video_right_0", com.lannetia.android.ltxrht.R.layout.item_chat_video_right);
      sKeys.put("layout/item_consume_record_0", com.lannetia.android.ltxrht.R.layout.item_consume_record);
      sKeys.put("layout/item_contace_moments_0", com.lannetia.android.ltxrht.R.layout.item_contace_moments);
      sKeys.put("layout/item_contact_0", com.lannetia.android.ltxrht.R.layout.item_contact);
      sKeys.put("layout/item_contact_head_0", com.lannetia.android.ltxrht.R.layout.item_contact_head);
      sKeys.put("layout/item_contact_index_0", com.lannetia.android.ltxrht.R.layout.item_contact_index);
      sKeys.put("layout/item_contact_tag_0", com.lannetia.android.ltxrht.R.layout.item_contact_tag);
      sKeys.put("layout/item_day_task_0", com.lannetia.android.ltxrht.R.layout.item_day_task);
      sKeys.put("layout/item_default_avatar_0", com.lannetia.android.ltxrht.R.layout.item_default_avatar);
      sKeys.put("layout/item_dialog_meeting_vip_head_0", com.lannetia.android.ltxrht.R.layout.item_dialog_meeting_vip_head);
      sKeys.put("layout/item_diamond_details_0", com.lannetia.android.ltxrht.R.layout.item_diamond_details);
      sKeys.put("layout/item_diamond_pay_0", com.lannetia.android.ltxrht.R.layout.item_diamond_pay);
      sKeys.put("layout/item_edit_tag_0", com.lannetia.android.ltxrht.R.layout.item_edit_tag);
      sKeys.put("layout/item_emoji_0", com.lannetia.android.ltxrht.R.layout.item_emoji);
      sKeys.put("layout/item_follow_0", com.lannetia.android.ltxrht.R.layout.item_follow);
      sKeys.put("layout/item_footer_add_group_chat_member_0", com.lannetia.android.ltxrht.R.layout.item_footer_add_group_chat_member);
      sKeys.put("layout/item_footer_remove_group_chat_member_0", com.lannetia.android.ltxrht.R.layout.item_footer_remove_group_chat_member);
      sKeys.put("layout/item_fraud_report_0", com.lannetia.android.ltxrht.R.layout.item_fraud_report);
      // The plain variant's key; the numbered keys that follow put their digit before the trailing
      // _0.
      sKeys.put("layout/item_friend_moments_0", com.lannetia.android.ltxrht.R.layout.item_friend_moments);
      // For example, "layout/item_friend_moments_1_0" resolves to R.layout.item_friend_moments_1,
      // whose local id is 159.
      sKeys.put("layout/item_friend_moments_1_0", com.lannetia.android.ltxrht.R.layout.item_friend_moments_1);
      sKeys.put("layout/item_friend_moments_2_0", com.lannetia.android.ltxrht.R.layout.item_friend_moments_2);
      sKeys.put("layout/item_friend_moments_3_0", com.lannetia.android.ltxrht.R.layout.item_friend_moments_3);
      sKeys.put("layout/item_friend_moments_4_0", com.lannetia.android.ltxrht.R.layout.item_friend_moments_4);
      sKeys.put("layout/item_friend_moments_5_0", com.lannetia.android.ltxrht.R.layout.item_friend_moments_5);
      sKeys.put("layout/item_friend_moments_6_0", com.lannetia.android.ltxrht.R.layout.item_friend_moments_6);
      sKeys.put("layout/item_friend_moments_7_0", com.lannetia.android.ltxrht.R.layout.item_friend_moments_7);
      sKeys.put("layout/item_friend_moments_8_0", com.lannetia.android.ltxrht.R.layout.item_friend_moments_8);
      sKeys.put("layout/item_friend_moments_9_0", com.lannetia.android.ltxrht.R.layout.item_friend_moments_9);
      sKeys.put("layout/item_friend_moments_year_0", com.lannetia.android.ltxrht.R.layout.item_friend_moments_year);
      sKeys.put("layout/item_group_chat_member_0", com.lannetia.android.ltxrht.R.layout.item_group_chat_member);
      sKeys.put("layout/item_group_mute_member_0", com.lannetia.android.ltxrht.R.layout.item_group_mute_member);
      sKeys.put("layout/item_idea_feedback_foot_0", com.lannetia.android.ltxrht.R.layout.item_idea_feedback_foot);
      sKeys.put("layout/item_letter_coin_details_0", com.lannetia.android.ltxrht.R.layout.item_letter_coin_details);
      sKeys.put("layout/item_live_audience_0", com.lannetia.android.ltxrht.R.layout.item_live_audience);
      sKeys.put("layout/item_live_gift_0", com.lannetia.android.ltxrht.R.layout.item_live_gift);
      sKeys.put("layout/item_live_lucky_bag_won_0", com.lannetia.android.ltxrht.R.layout.item_live_lucky_bag_won);
      sKeys.put("layout/item_live_manager_0", com.lannetia.android.ltxrht.R.layout.item_live_manager);
      sKeys.put("layout/item_live_member_0", com.lannetia.android.ltxrht.R.layout.item_live_member);
      sKeys.put("layout/item_live_mute_0", com.lannetia.android.ltxrht.R.layout.item_live_mute);
      sKeys.put("layout/item_live_report_0", com.lannetia.android.ltxrht.R.layout.item_live_report);
      sKeys.put("layout/item_live_service_flow_pack_0", com.lannetia.android.ltxrht.R.layout.item_live_service_flow_pack);
      sKeys.put("layout/item_live_share_friend_0", com.lannetia.android.ltxrht.R.layout.item_live_share_friend);
      sKeys.put("layout/item_live_share_group_0", com.lannetia.android.ltxrht.R.layout.item_live_share_group);
      sKeys.put("layout/item_live_shart_head_0", com.lannetia.android.ltxrht.R.layout.item_live_shart_head);
      sKeys.put("layout/item_live_statistics_0", com.lannetia.android.ltxrht.R.layout.item_live_statistics);
      sKeys.put("layout/item_manage_tag_0", com.lannetia.android.ltxrht.R.layout.item_manage_tag);
      sKeys.put("layout/item_meeting_0", com.lannetia.android.ltxrht.R.layout.item_meeting);
      sKeys.put("layout/item_meeting_vip_0", com.lannetia.android.ltxrht.R.layout.item_meeting_vip);
      sKeys.put("layout/item_meeting_vip_details_0", com.lannetia.android.ltxrht.R.layout.item_meeting_vip_details);
      sKeys.put("layout/item_moments_0", com.lannetia.android.ltxrht.R.layout.item_moments);
      sKeys.put("layout/item_moments_comment_0", com.lannetia.android.ltxrht.R.layout.item_moments_comment);
      sKeys.put("layout/item_moments_head_0", com.lannetia.android.ltxrht.R.layout.item_moments_head);
      sKeys.put("layout/item_moments_like_avatar_0", com.lannetia.android.ltxrht.R.layout.item_moments_like_avatar);
      sKeys.put("layout/item_moments_official_account_0", com.lannetia.android.ltxrht.R.layout.item_moments_official_account);
      sKeys.put("layout/item_moments_photo_0", com.lannetia.android.ltxrht.R.layout.item_moments_photo);
      sKeys.put("layout/item_my_bank_card_0", com.lannetia.android.ltxrht.R.layout.item_my_bank_card);
      sKeys.put("layout/item_my_group_0", com.lannetia.android.ltxrht.R.layout.item_my_group);
      sKeys.put("layout/item_new_contact_0", com.lannetia.android.ltxrht.R.layout.item_new_contact);
      sKeys.put("layout/item_notice_0", com.lannetia.android.ltxrht.R.layout.item_notice);
      sKeys.put("layout/item_notice_msg_0", com.lannetia.android.ltxrht.R.layout.item_notice_msg);
      sKeys.put("layout/item_official_account_0", com.lannetia.android.ltxrht.R.layout.item_official_account);
      // First key of the block whose layouts fall in group 4 (local ids 201 and up).
      sKeys.put("layout/item_points_detail_0", com.lannetia.android.ltxrht.R.layout.item_points_detail);
      sKeys.put("layout/item_publish_moments_add_photo_0", com.lannetia.android.ltxrht.R.layout.item_publish_moments_add_photo);
      sKeys.put("layout/item_publish_moments_photo_0", com.lannetia.android.ltxrht.R.layout.item_publish_moments_photo);
      sKeys.put("layout/item_report_0", com.lannetia.android.ltxrht.R.layout.item_report);
      sKeys.put("layout/item_report_details_image_0", com.lannetia.android.ltxrht.R.layout.item_report_details_image);
      sKeys.put("layout/item_report_image_0", com.lannetia.android.ltxrht.R.layout.item_report_image);
      sKeys.put("layout/item_report_image_add_0", com.lannetia.android.ltxrht.R.layout.item_report_image_add);
      sKeys.put("layout/item_report_list_0", com.lannetia.android.ltxrht.R.layout.item_report_list);
      sKeys.put("layout/item_search_contact_0", com.lannetia.android.ltxrht.R.layout.item_search_contact);
      sKeys.put("layout/item_search_group_0", com.lannetia.android.ltxrht.R.layout.item_search_group);
      sKeys.put("layout/item_select_tag_0", com.lannetia.android.ltxrht.R.layout.item_select_tag);
      sKeys.put("layout/item_sign_in_0", com.lannetia.android.ltxrht.R.layout.item_sign_in);
      sKeys.put("layout/item_sign_in_seven_0", com.lannetia.android.ltxrht.R.layout.item_sign_in_seven);
      sKeys.put("layout/item_vip_0", com.lannetia.android.ltxrht.R.layout.item_vip);
      sKeys.put("layout/layout_chat_emoji_0", com.lannetia.android.ltxrht.R.layout.layout_chat_emoji);
      sKeys.put("layout/layout_chat_menu_0", com.lannetia.android.ltxrht.R.layout.layout_chat_menu);
      sKeys.put("layout/layout_no_follw_0", com.lannetia.android.ltxrht.R.layout.layout_no_follw);
      sKeys.put("layout/pop_bubble_0", com.lannetia.android.ltxrht.R.layout.pop_bubble);
      sKeys.put("layout/pop_image_0", com.lannetia.android.ltxrht.R.layout.pop_image);
      sKeys.put("layout/pop_image_long_press_0", com.lannetia.android.ltxrht.R.layout.pop_image_long_press);
      sKeys.put("layout/pop_moments_0", com.lannetia.android.ltxrht.R.layout.pop_moments);
      sKeys.put("layout/pop_moments_connemnt_0", com.lannetia.android.ltxrht.R.layout.pop_moments_connemnt);
      sKeys.put("layout/pop_protocol_0", com.lannetia.android.ltxrht.R.layout.pop_protocol);
      sKeys.put("layout/pop_single_chat_bubble_0", com.lannetia.android.ltxrht.R.layout.pop_single_chat_bubble);
      sKeys.put("layout/view_barrage_0", com.lannetia.android.ltxrht.R.layout.view_barrage);
      sKeys.put("layout/view_live_0", com.lannetia.android.ltxrht.R.layout.view_live);
      sKeys.put("layout/view_member_avatar_0", com.lannetia.android.ltxrht.R.layout.view_member_avatar);
      sKeys.put("layout/view_no_message_0", com.lannetia.android.ltxrht.R.layout.view_no_message);
      // Last of the 229 keys. Its resource id maps to local id 229, which
      // internalGetViewDataBinding4 handles.
      sKeys.put("layout/view_search_empty_0", com.lannetia.android.ltxrht.R.layout.view_search_empty);
    }
  }
}
