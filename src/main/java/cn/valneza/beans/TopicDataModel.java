/*
 * Represents a topic with its text, times, counts, media flags and nested teacher, author,
 * pictures, activity, comments and recommended topics. It doubles as a row of the local afinal
 * table for collected and praised topics. Only the scalar Strings fit table columns. The nested
 * objects and lists travel through JSON and Java serialization, not through the table. id is the
 * local row key and topicid the server's, so the same topic may be stored under different ids.
 */
package cn.valneza.beans;

import cn.valneza.topicplug.model.Activity;

import java.io.Serializable;
import java.util.List;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;

/**
 * A topic as the server sends it; collected and praised topics are also stored in the
 * "topicDataModel" table, found again by collectid or praiseid.
 */
@Table(name = "topicDataModel")
public class TopicDataModel implements Serializable {

    /**
     * Changing this value makes copies serialized before the change unreadable.
     */
    private static final long serialVersionUID = 4026776050570551678L;
    /**
     * Primary key of the local row; the server does not send it.
     */
    @Id
    private String id;
    /**
     * The server's id, distinct from the local row key id.
     */
    private String topicid;
    private String topictitle;
    private String topictype;
    private String desc;
    private String content;
    private String substance;
    /**
     * Unix seconds, like endtime.
     */
    private String starttime;
    /**
     * With starttime in seconds, "1400000000" to "1400003600" spans 3600 s, one hour; parse both
     * before subtracting.
     */
    private String endtime;
    /**
     * Counts arrive as Strings; parse them before incrementing, e.g. "5" becomes 6, then store the
     * result back as "6".
     */
    private String commentcount;
    private String praisecount;
    /**
     * isteacher comes with a teacherid and a nested teacher. Nothing here keeps the three
     * consistent.
     */
    private String isteacher;
    private String teacherid;
    /**
     * "1" or "0", like hasvideo.
     */
    private String hasaudio;
    /**
     * Test with "1".equals(...) so that a null flag reads as false instead of throwing.
     */
    private String hasvideo;
    private String audio;
    private String audiohash;
    /**
     * Length of the audio in seconds.
     */
    private String audiotime;
    /**
     * audio and video hold the media values. hasaudio and hasvideo are separate flags, so nothing
     * here keeps each pair in step.
     */
    private String video;
    private String logo;
    private String attachext;
    private String evaluationauth;
    /**
     * Set only on stored rows, like praiseid and relationtype.
     */
    private String collectid;
    private String praiseid;
    private String relationtype;
    /**
     * teacher and user are separate objects; either can be null when the server omits it.
     */
    private TeacherInfoModel teacher;
    private UserInfoModel user;
    private Attachment attachment;
    /**
     * Activity must be Serializable for a topic holding one to serialize.
     */
    private Activity activity;
    /**
     * Comment entries carry their own childcomment lists, so a topic's serialized size grows with
     * the whole thread.
     */
    private List<Comment> comments;
    /**
     * Each entry is a full TopicDataModel, so serializing a topic also serializes its recommended
     * topics and everything they hold.
     */
    private List<TopicDataModel> recommend;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopicid() {
        return topicid;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }

    public String getTopictitle() {
        return topictitle;
    }

    public void setTopictitle(String topictitle) {
        this.topictitle = topictitle;
    }

    public String getTopictype() {
        return topictype;
    }

    public void setTopictype(String topictype) {
        this.topictype = topictype;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSubstance() {
        return substance;
    }

    public void setSubstance(String substance) {
        this.substance = substance;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(String commentcount) {
        this.commentcount = commentcount;
    }

    public String getPraisecount() {
        return praisecount;
    }

    public void setPraisecount(String praisecount) {
        this.praisecount = praisecount;
    }

    public String getIsteacher() {
        return isteacher;
    }

    public void setIsteacher(String isteacher) {
        this.isteacher = isteacher;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public String getHasaudio() {
        return hasaudio;
    }

    public void setHasaudio(String hasaudio) {
        this.hasaudio = hasaudio;
    }

    public String getHasvideo() {
        return hasvideo;
    }

    public void setHasvideo(String hasvideo) {
        this.hasvideo = hasvideo;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getAudiohash() {
        return audiohash;
    }

    public void setAudiohash(String audiohash) {
        this.audiohash = audiohash;
    }

    /**
     * Whole seconds as a String; "90" means 1 min 30 s, which 90 / 60 and 90 % 60 recover after
     * parsing.
     */
    public String getAudiotime() {
        return audiotime;
    }

    public void setAudiotime(String audiotime) {
        this.audiotime = audiotime;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAttachext() {
        return attachext;
    }

    public void setAttachext(String attachext) {
        this.attachext = attachext;
    }

    public String getEvaluationauth() {
        return evaluationauth;
    }

    public void setEvaluationauth(String evaluationauth) {
        this.evaluationauth = evaluationauth;
    }

    public String getCollectid() {
        return collectid;
    }

    public void setCollectid(String collectid) {
        this.collectid = collectid;
    }

    /**
     * Null on topics straight from the server. A stored praised row is found by this value, as a
     * collected one is by collectid.
     */
    public String getPraiseid() {
        return praiseid;
    }

    public void setPraiseid(String praiseid) {
        this.praiseid = praiseid;
    }

    public String getRelationtype() {
        return relationtype;
    }

    public void setRelationtype(String relationtype) {
        this.relationtype = relationtype;
    }

    public TeacherInfoModel getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherInfoModel teacher) {
        this.teacher = teacher;
    }

    public UserInfoModel getUser() {
        return user;
    }

    public void setUser(UserInfoModel user) {
        this.user = user;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public List<TopicDataModel> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<TopicDataModel> recommend) {
        this.recommend = recommend;
    }

}
