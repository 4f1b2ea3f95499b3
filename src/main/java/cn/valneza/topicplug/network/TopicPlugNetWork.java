/*
 * Sends the topic plugin's requests (list, detail, collect, praise, comment, comment praise and
 * audio download) through the shared Buzz_Http helper, and reports each outcome by posting a
 * TopicPlugMessage on the caller's EventMessage. Every POST method follows one pattern: it builds
 * AjaxParams, posts a START message from onStart, parses the body with TopicPlugJsonParser in
 * onSuccess and posts SUCCESS with the model, and posts FAIL from onFailure. The methods return
 * nothing, so results arrive only through these messages. The detail reply is filtered by
 * removeEmptyDatas before it is posted.
 */
package cn.valneza.topicplug.network;

import android.content.Context;
import android.util.Log;

import cn.valneza.beans.Attachment;
import cn.valneza.beans.ImgModel;
import cn.valneza.beans.TopicDataModel;
import cn.valneza.consts.BuzzConst;
import cn.valneza.tools.Buzz_Http;
import cn.valneza.topicplug.message.TopicPlugMessage;
import cn.valneza.topicplug.model.TopicPlug_DataSource;
import cn.valneza.topicplug.model.TopicPlug_TopicDetail_DataSource;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class TopicPlugNetWork {

    //列表
    public static void getTopicListData(final Context context, final EventMessage eventMessage, String mid, String type,String from, String num, final int operationType,String keycode){
        // Requests the topic list, passing from and num through unchanged as strings. The
        // operationType value comes back in every message this request produces, so the receiver
        // can tell which request a reply belongs to.
        Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
        AjaxParams params = new AjaxParams();
        params.put("mid", mid);
        params.put("type", type);
        params.put("from", from);
        params.put("num", num);
        // The keyword field is added only for a non-empty search term, so a null or empty keycode
        // sends no keyword field at all.
        if (keycode != null && !keycode.equals("")){
            params.put("keyword", keycode);
        }
        fh.post("http://api.topicservice.example/index.php?m=Topic&a=lists",params,new AjaxCallBack<Object>() {
            @Override
            public void onStart() {
                super.onStart();
                // The START message carries the raw operationType int rather than a model, and so
                // does the FAIL message.
                eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_GETDATAS_START,operationType));
            }

            @Override
            public void onSuccess(Object t) {
                super.onSuccess(t);
                // parserMainViewData returns null for a null response; such a response, or one that
                // cannot be parsed, is reported the same way as a failed request.
                TopicPlug_DataSource model = null;
                // The catch covers Gson syntax errors and a non-String body, which
                // parserMainViewData does not catch itself. Both are logged and then handled as a
                // failure below.
                try {
                    model = TopicPlugJsonParser.parserMainViewData(t);
                } catch (Exception e) {
                    Log.e("buzz1","列表parse"+e);
                }
                if (model == null) {
                    eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_GETDATAS_FAIL,operationType));
                    return;
                }
                // Here the message payload is the model itself, so the operation type is stored on
                // the model.
                model.setOperationType(operationType);
                eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_GETDATAS_SUCCESS,model));
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                Log.e("buzz1","列表onFailure"+t);
                eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_GETDATAS_FAIL,operationType));
            }
        });
    }

    //话题详情
    public static void getTopicDetailData(final Context context, final EventMessage eventMessage, String mid, String topicId){

        // Fetches the detail of one topic. The START and FAIL messages carry no payload.
        Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
        AjaxParams params = new AjaxParams();
        params.put("mid", mid);
        params.put("topicid", topicId);
        fh.post("http://api.topicservice.example/index.php?m=Topic&a=detail", params, new AjaxCallBack<Object>() {
            @Override
            public void onStart() {
                super.onStart();
                eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_GETDETEILDATAS_START,null));
            }

            @Override
            public void onSuccess(Object t) {
                super.onSuccess(t);
                Log.e("buzz1", "===detail:"+t);
                // The parser already turns parse errors into null, with a toast, so a SUCCESS
                // message can still carry a null model and receivers must check for it.
                TopicPlug_TopicDetail_DataSource model = TopicPlugJsonParser.parserTopicDetailMainViewData(context,t);
                //过滤那些图片的content和url都为空的
                model = removeEmptyDatas(model);
                eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_GETDETEILDATAS_SUCCESS,model));
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_GETDETEILDATAS_FAIL,null));
            }
        });
    }

    /**
     * Removes, in place, each image whose content and url are both null or empty, and returns the
     * same datas object. A null datas, topic model, attachment or image list leaves everything
     * unchanged.
     */
    public static TopicPlug_TopicDetail_DataSource removeEmptyDatas(TopicPlug_TopicDetail_DataSource datas){
        if (datas != null){
            TopicDataModel topicmodel = datas.getTopicdatamodel();
            if (topicmodel != null){
                Attachment att = topicmodel.getAttachment();
                if (att != null){
                    List<ImgModel> imgs = att.getImgs();
                    if (imgs != null && imgs.size() > 0){
                        // Matches are collected first and removed after the loop, because removing
                        // from imgs inside the for-each would throw
                        // ConcurrentModificationException. Example: for A(content "", url null)
                        // and B(content "x", url ""), only A is removed; B is kept because it has
                        // content.
                        List<ImgModel> removes = new ArrayList<ImgModel>();
                        for (ImgModel model : imgs){
                            String content = model.getContent();
                            String url = model.getUrl();
                            if ((content == null || content.equals("")) && (url == null || url.equals(""))){
                                removes.add(model);
                            }
                        }
                        imgs.removeAll(removes);
                    }
                }
            }
        }
        return datas;
    }

    //话题收藏
    public static void collectTopic(final Context context, final EventMessage eventMessage, String mid, String userId, String activityId, final String type){
        // Sends a collect request for a topic. activityId goes out as the topicid field, and type
        // is sent as given.
        Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
        AjaxParams params = new AjaxParams();
        params.put("mid", mid);
        params.put("topicid", activityId);
        params.put("userid", userId);
        params.put("type", type);
        fh.post("http://api.topicservice.example/index.php?m=Topic&a=collect", params, new AjaxCallBack<Object>() {
            @Override
            public void onStart() {
                super.onStart();
                eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_COLLECTTOPIC_START,null));
            }

            @Override
            public void onSuccess(Object t) {
                super.onSuccess(t);
                // The reply is parsed as a detail model, and the request's type is copied onto it
                // so the SUCCESS message shows which type was applied. A null model is posted as
                // it is.
                TopicPlug_TopicDetail_DataSource model = TopicPlugJsonParser.parserTopicDetailMainViewData(context,t);
                if (model != null){
                    model.setType(type);
                }
                eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_COLLECTTOPIC_SUCCESS,model));
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_COLLECTTOPIC_FAIL,null));
            }
        });
    }

    //话题点赞
    public static void praiseTopic(final Context context, final EventMessage eventMessage, String mid, String userId, String topicId, final String type){
        // Same flow as collectTopic, sent to the topic praise action; on success type is copied
        // onto the parsed model.
        Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
        AjaxParams params = new AjaxParams();
        params.put("mid", mid);
        params.put("topicid", topicId);
        params.put("userid", userId);
        params.put("type", type);
        fh.post("http://api.topicservice.example/index.php?m=Topic&a=praise", params, new AjaxCallBack<Object>() {
            @Override
            public void onStart() {
                super.onStart();
                eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_PRAISETOPIC_START,null));
            }

            @Override
            public void onSuccess(Object t) {
                super.onSuccess(t);
                TopicPlug_TopicDetail_DataSource model = TopicPlugJsonParser.parserTopicDetailMainViewData(context,t);
                if (model != null){
                    model.setType(type);
                }
                eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_PRAISETOPIC_SUCCESS,model));
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_PRAISETOPIC_FAIL,null));
            }
        });
    }

    //发送评论
    public static void commentTopic(final Context context, final EventMessage eventMessage, String mid, String userid, String topicid, String commentid, String cuserid, String content){

        // Posts a comment on a topic. All six fields, including commentid and cuserid, go to
        // params.put without any check.
        Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
        AjaxParams params = new AjaxParams();
        params.put("mid", mid);
        params.put("userid", userid);
        params.put("topicid", topicid);
        params.put("commentid", commentid);
        params.put("cuserid", cuserid);
        params.put("content", content);
        fh.post("http://api.topicservice.example/index.php?m=Comment&a=comment", params, new AjaxCallBack<Object>() {
            @Override
            public void onStart() {
                super.onStart();
                eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_COMMENTTOPIC_START,null));
            }

            @Override
            public void onSuccess(Object t) {
                super.onSuccess(t);
                System.out.println("===="+"评论t"+t);
                // Unlike collect and praise, no type is set on this model. A null from the parser
                // still posts SUCCESS.
                TopicPlug_TopicDetail_DataSource model = TopicPlugJsonParser.parserTopicDetailMainViewData(context, t);
                eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_COMMENTTOPIC_SUCCESS,model));
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_COMMENTTOPIC_FAIL,null));
            }
        });
    }



    //评论里点赞或取消点赞
    public static void interface_commentPraise_ByNetWork(final Context context, final EventMessage eventMessage, String mid, String commentid, String userid, final String type){

        // Sends a praise request for one comment by commentid. type goes to the server but, unlike
        // praiseTopic, it is not copied onto the parsed model.
        Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
        AjaxParams params = new AjaxParams();
        params.put("mid", mid);
        params.put("commentid", commentid);
        params.put("userid", userid);
        params.put("type", type);
        fh.post("http://api.topicservice.example/index.php?m=Comment&a=praise", params, new AjaxCallBack<Object>() {
            @Override
            public void onStart() {
                super.onStart();
                eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_COMMENTPRAISE_START,null));
            }

            @Override
            public void onSuccess(Object t) {
                super.onSuccess(t);
                TopicPlug_TopicDetail_DataSource model = TopicPlugJsonParser.parserTopicDetailMainViewData(context,t);
                eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_COMMENTPRAISE_SUCCESS,model));
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_COMMENTPRAISE_FAIL,null));
            }
        });
    }

    //音频下载
    public static void interface_download_byNetWork(final Context context, final EventMessage eventMessage, String url){

        // Downloads an audio file into the buzz_audio folder under the SD path. A null or empty
        // url does nothing and posts no message, and unlike the POST methods this one never sends
        // a START message.
        Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
        if (url != null && !url.equals("")){
            // Keeps the text after the last slash as the file name, e.g. ".../a/b.mp3" gives
            // "b.mp3". With no slash, lastIndexOf returns -1 and the whole url is used.
            String filename = url.substring(url.lastIndexOf("/") + 1, url.length());//名字
            String target = BuzzConst.getSDPath()+"/buzz_audio/"+filename;
            File file = new File(target);
            // An empty file is created first if none exists. An IOException here is only printed,
            // and the download is still attempted.
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            fh.download(url, target, new AjaxCallBack<File>() {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onLoading(long count, long current) {
                    super.onLoading(count, current);
                    //进度条
                    int percent = (int) (current / (float) count * 100);
                    String percentStr = percent+"%";
                }

                @Override
                public void onSuccess(File t) {
                    super.onSuccess(t);
                    // The SUCCESS payload is the File handed to this callback.
                    eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_DOWNLOAD_AUDIO_SUCCESS, t));
                }

                @Override
                public void onFailure(Throwable t, int errorNo,
                                      String strMsg) {
                    super.onFailure(t, errorNo, strMsg);
                    eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_DOWNLOAD_AUDIO_FAIL, null));
                    Log.e("buzz1", "音频成功fail:"+strMsg);
                }

            });
        }
    }
}
