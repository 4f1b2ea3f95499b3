/*
 * Delete area that is one clickable view as a whole; isShow hides it with INVISIBLE, so it keeps
 * its place in the layout while hidden.
 */
package cn.valneza.recordplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.recordplug.viewsxml.RecordPlug_deleteXml;

public class RecordPlug_deleteXmlView extends RecordPlug_deleteXml {
    public RecordPlug_deleteXmlView(Context mContext, float pro, float screenW, float screenH) {
        super(mContext, pro, screenW, screenH);
    }

    public void setListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void isShow(boolean isShow){
        if (isShow){
            setVisibility(View.VISIBLE);
        }else{
            setVisibility(View.INVISIBLE);
        }
    }
}
