/*
 * Serializable holder for a comment response: an error code and name, a comment id, a list of
 * Comment objects, a load type and a single Comment. CommentPlugJsonParser fills it with Gson,
 * which matches JSON keys to field names, so renaming a field changes which key it reads. The
 * network callbacks then set loadtype or comment themselves after parsing.
 */
package cn.valneza.commentplug.model;

import cn.valneza.beans.Comment;

import java.io.Serializable;
import java.util.List;

public class CommentPlug_DataSource implements Serializable
{
	
	private String errorCode;
	private String errorName;
	
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 8213512019307050169L;
	
	public String getErrorCode()
	{
		return errorCode;
	}
	
	public void setErrorCode(String errorCode)
	{
		this.errorCode = errorCode;
	}
	
	public String getErrorName()
	{
		return errorName;
	}
	
	public void setErrorName(String errorName)
	{
		this.errorName = errorName;
	}
	
	public static long getSerialversionuid()
	{
		return serialVersionUID;
	}
	
	private String commentid;
	private List<Comment> commentdatamodels;
	private String loadtype;
	private Comment comment;
	
	public String getCommentid()
	{
		return commentid;
	}
	
	public void setCommentid(String commentid)
	{
		this.commentid = commentid;
	}
	
	public List<Comment> getCommentdatamodels()
	{
		return commentdatamodels;
	}
	
	public void setCommentdatamodels(List<Comment> commentdatamodels)
	{
		this.commentdatamodels = commentdatamodels;
	}
	
	public String getLoadtype()
	{
		return loadtype;
	}
	
	public void setLoadtype(String loadtype)
	{
		this.loadtype = loadtype;
	}

	public Comment getComment()
	{
		return comment;
	}

	public void setComment(Comment comment)
	{
		this.comment = comment;
	}
	
}
