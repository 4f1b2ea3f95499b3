/*
 * Root of the publish screen. It builds a preview of topic rows and runs an animation that drops
 * the later rows and parts of the first row off screen, while the audio panel scales up and the
 * rule selector slides in. It also checks the title and description before publishing. Callers
 * fill it through setViews, refreshViewData and setDesc, and pass one click listener to every
 * child through setListener. checkViewData should run before getTitle and getDesc are used. The
 * first row and ruleXmlView are set up in setViews and then used by the animation, so setViews
 * must run first.
 */
package cn.valneza.topicpublishplug.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.valneza.beans.TopicDataModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.topicplug.customviews.TopicPlug_TopicList_AdapterWrapxmlView;
import cn.valneza.topicpublishplug.viewsxml.XmlMain_TopicPublishPlug;
import cn.valneza.util.Common_Utils;
import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.List;

public class XmlMainView_TopicPublishPlug extends XmlMain_TopicPublishPlug {
    /**
     * Base id for preview rows: row i gets id ID + i and is placed below id ID + i - 1, so the
     * rows stack in list order.
     */
    public final static int ID = 4800;
    private float pro;
    private float screenW;
    private float screenH;
    /**
     * Container that holds every row after the first, so they move down and fade as one unit; it
     * is created only when row 0 is added.
     */
    private RelativeLayout ani_RelativeLayout;
    /**
     * First preview row, kept so the animation can reach its comment, praise, image and
     * description parts.
     */
    private TopicPlug_TopicList_AdapterWrapxmlView firstView;
    private Context context;
    /**
     * Rule selector placed inside the first row; it stays INVISIBLE until the animation ends.
     */
    private TopicPublishPlug_SelectRuleXmlView ruleXmlView;

    public XmlMainView_TopicPublishPlug(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);
        this.context = context;
        this.pro = pro;
        this.screenW = screenW;
        this.screenH = screenH;
    }

    /**
     * The overlay is added only when first_flag is false; when the flag is true, the screen is
     * left as it is.
     */
    public void initView(boolean first_flag) {
        if (!first_flag) {
            addFirstLearnView();
        }

    }

    /**
     * The overlay fills the parent below the title bar with id 3208 and is added on top of the
     * content. Its black background at alpha 90 of 255 is about 35% opaque, so the screen beneath
     * stays visible but dimmed.
     */
    private void addFirstLearnView() {
        xmlOneWrapView_TopicpublishPlug = new XmlOneWrapView_TopicpublishPlug(context, pro, screenW, screenH);
        xmlOneWrapView_TopicpublishPlug.setId(3208);
        RelativeLayout.LayoutParams xmlOneWrapView_TopicpublishPlug_param = new RelativeLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        xmlOneWrapView_TopicpublishPlug_param.addRule(RelativeLayout.BELOW, topicPublishPlug_TitleBarXmlView.getId());
        xmlOneWrapView_TopicpublishPlug.setLayoutParams(xmlOneWrapView_TopicpublishPlug_param);
        addView(xmlOneWrapView_TopicpublishPlug);
        xmlOneWrapView_TopicpublishPlug.setBackgroundColor(Color.parseColor("#000000"));
        // The alpha is applied to the drawable that setBackgroundColor has just created, so this
        // call must come after the colour is set.
        xmlOneWrapView_TopicpublishPlug.getBackground().setAlpha(90);
    }

    /**
     * One listener receives clicks from the title bar, both edit views, both description views,
     * the audio panel and the user head image, so it must branch on the view or its id.
     */
    public void setListener(OnClickListener listener) {
        topicPublishPlug_TitleBarXmlView.setListener(listener);
        editXmlView.setListener(listener);
        desc_editXmlView.setListener(listener);
        xmlDescView.setListener(listener);
        desc_descxmlview.setListener(listener);
        xmlAudioView.setListener(listener);
        userhead_CircularImage.setOnClickListener(listener);
    }

    /**
     * A null user leaves everything unchanged. A missing or empty picture URL shows the default
     * drawable; otherwise Buzz_Bitmap loads the URL, with the cached default bitmap passed in both
     * placeholder positions.
     */
    public void refreshViewData(UserInfoModel user) {
        if (user != null) {
            String userpic = user.getUserpic();
            if (userpic != null && !userpic.equals("")) {
                Buzz_Bitmap.getInstance(context).display(userhead_CircularImage, userpic, getBitmapFromCache(context, "mainplug_userpic_imageview"),
                        getBitmapFromCache(context, "mainplug_userpic_imageview"));
            } else {
                userhead_CircularImage.setImageResource(R.getRCode("drawable", "mainplug_userpic_imageview"));
            }

            String username = user.getUsername();
            String comapny = user.getCompany();
            String position = user.getPosition();
            // The label is set when at least one of name, company and position is non-empty, with
            // the three joined by single spaces; if all three are empty, the previous label stays.
            if ((username != null && !username.equals("")) || (comapny != null && !comapny.equals("")) || (position != null && !position.equals(""))) {
                xmlDescView.warn_TextView.setText(username + " " + comapny + " " + position);
            }

        }

    }

    /**
     * The images are passed unchanged to the rule view inside the description view.
     */
    public void refreshRuleView(Object imgs) {
        xmlDescView.ruleXmlView.refreshRuleView(imgs);
    }

    /**
     * The checks run in order and stop at the first failure, which shows its own toast: empty
     * title, title under 6 by Common_Utils.calculateLength, empty description, then description
     * under 6. Only when all pass does it return true. For example, a title of length 10 with a
     * description of length 3 returns false with the description-length toast.
     */
    public boolean checkViewData() {
        boolean flag = false;
        String title = getTitle();
        if (title != null && !title.equals("")) {
            long count = Common_Utils.calculateLength(title);
            if (count < 6) {
                Toast.makeText(context, "标题字数在6-30之间", Toast.LENGTH_SHORT).show();
            } else {
                String desc = getDesc();
                if (desc != null && !desc.equals("")) {
                    long desc_count = Common_Utils.calculateLength(desc);
                    if (desc_count < 6) {
                        Toast.makeText(context, "简介字数在6-44之间", Toast.LENGTH_SHORT).show();
                    } else {
                        flag = true;
                    }
                } else {
                    Toast.makeText(context, "话题描述必须填写", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(context, "标题必须填写", Toast.LENGTH_SHORT).show();
        }

        return flag;

    }

    public String getTitle() {
        return xmlDescView.title_EditText.getText().toString();
    }

    public String getDesc() {
        return desc_descxmlview.getDesc();
    }

    public void setDesc(String desc) {
        desc_descxmlview.desc_TextView.setText(desc);
    }

    /**
     * A null or empty list adds nothing. Row 0 goes straight into wrap, and the animated container
     * and the rule selector are created right after it; every later row goes into that container.
     * The first entry is therefore the row left on screen after the animation.
     */
    public void setViews(List<TopicDataModel> visibleViews) {
        if (visibleViews != null && visibleViews.size() > 0) {
            for (int i = 0; i < visibleViews.size(); i++) {
                TopicPlug_TopicList_AdapterWrapxmlView view = new TopicPlug_TopicList_AdapterWrapxmlView(context, pro, screenW, screenH);
                view.setId(i + ID);
                RelativeLayout.LayoutParams view_param = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                        android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                // For a three-item list the ids are 4800, 4801 and 4802, and each row is laid out
                // below the one before it.
                view_param.addRule(RelativeLayout.BELOW, (i + ID - 1));
                view_param.setMargins((int) (DensityUtil.dip2px(context, 5) * pro), (int) (DensityUtil.dip2px(context, 2) * pro), 0, 0);
                view.setLayoutParams(view_param);
                if (i == 0) {
                    firstView = view;
                    wrap.addView(view);
                    // Created once, right after row 0 is in wrap; rows 1 and up are added to it so
                    // they animate together, which is why it must exist before the loop reaches
                    // them.
                    ani_RelativeLayout = productRelativeLayout(context, pro, 4900, android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, 0, 4800, 0, RelativeLayout.CENTER_HORIZONTAL, 0, 0, 0, 0, 0, 0, 0, 0, 0, wrap);

                    ruleXmlView = new TopicPublishPlug_SelectRuleXmlView(context, pro, screenW, screenH);
                    ruleXmlView.setId(4830);
                    // The rule selector is 46 dp scaled by pro tall and sits below line1 inside
                    // the first row. INVISIBLE keeps its space in the layout while it is hidden.
                    RelativeLayout.LayoutParams ruleXmlView_param = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            (int) (DensityUtil.dip2px(context, 46) * pro));
                    ruleXmlView_param.addRule(RelativeLayout.BELOW, view.adapterxmlview.line1.getId());
                    ruleXmlView.setLayoutParams(ruleXmlView_param);
                    view.adapterxmlview.addView(ruleXmlView);
                    ruleXmlView.setVisibility(View.INVISIBLE);

                } else {
                    ani_RelativeLayout.addView(view);
                }
                // Data is bound after the row is placed. traslateDown then starts a new animation
                // set on each pass, so an n-row list starts n sets on the same views.
                view.initAdapterData(visibleViews.get(i), getBitmapFromCache(getContext(), "mainplug_userpic_imageview"));
                traslateDown();
            }
        }

    }

    /**
     * Does nothing until ani_RelativeLayout exists. First the container fades from 1.0 to 0.2 and
     * drops 2000 px. Then the first row's comment, praise, image and description parts drop, the
     * audio panel scales from 0.1 to 1, and the rule selector slides in from 2000 px to the right.
     */
    @SuppressLint("InlinedApi")
    private void traslateDown() {
        if (ani_RelativeLayout != null) {
            AnimatorSet inset = new AnimatorSet();
            ObjectAnimator inset_TransObjectAnimator = ObjectAnimator.ofFloat(ani_RelativeLayout, "translationY", new float[] { 0, 2000 });
            ObjectAnimator inset_AlphaObjectAnimator = ObjectAnimator.ofFloat(ani_RelativeLayout, "alpha", new float[] { 1.0f, 0.2f });

            View commentview = firstView.adapterxmlview.topicPlug_CommentWrapXmlView;
            final ObjectAnimator inset_trans1 = ObjectAnimator.ofFloat(commentview, "translationY", new float[] { 0, 2000 });
            ObjectAnimator inset_alph1 = ObjectAnimator.ofFloat(commentview, "alpha", new float[] { 1.0f, 0.2f });

            final View praiseview = firstView.adapterxmlview.topicPlug_PraiseandCommentWrapXmlView;
            final ObjectAnimator inset_trans2 = ObjectAnimator.ofFloat(praiseview, "translationY", new float[] { 0, 2000 });
            ObjectAnimator inset_alph2 = ObjectAnimator.ofFloat(praiseview, "alpha", new float[] { 1.0f, 0.2f });

            View pptview = firstView.adapterxmlview.topicplug_ppt_ImageView;
            final ObjectAnimator inset_ppt = ObjectAnimator.ofFloat(pptview, "translationY", new float[] { 0, 2000 });

            View descview = firstView.adapterxmlview.topicplug_desc_textview;
            final ObjectAnimator inset_desc = ObjectAnimator.ofFloat(descview, "translationY", new float[] { 0, 2000 });

            ObjectAnimator audioview_trans = ObjectAnimator.ofFloat(xmlAudioView, "scaleX", new float[] { 0.1f, 1.0f });
            ObjectAnimator audioview_trans2 = ObjectAnimator.ofFloat(xmlAudioView, "scaleY", new float[] { 0.1f, 1.0f });
            ObjectAnimator ruleXmlView_trans = ObjectAnimator.ofFloat(ruleXmlView, "translationX", new float[] { 2000, 0 });

            // Every before() is measured against the played container fade, so the whole second
            // group starts together once the fade and drop pair has finished.
            inset.play(inset_AlphaObjectAnimator).with(inset_TransObjectAnimator).before(inset_ppt).before(inset_trans2).before(inset_alph2).before(inset_trans1)
                    .before(inset_alph1).before(inset_desc).before(audioview_trans).before(audioview_trans2).before(ruleXmlView_trans);

            // The set's duration applies to every child, so each phase lasts 800 ms and the whole
            // sequence runs for 1600 ms.
            inset.setDuration(800);
            inset.start();
            // The listener is added after start but still gets the end callback, because the set
            // is still running when start returns.
            inset.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only the container and the praise row become GONE; the comment, image and
                    // description views stay visible but sit 2000 px lower.
                    ani_RelativeLayout.setVisibility(View.GONE);
                    praiseview.setVisibility(View.GONE);
                    ruleXmlView.setVisibility(View.VISIBLE);
                    xmlAudioView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }
            });

        }
    }
}
