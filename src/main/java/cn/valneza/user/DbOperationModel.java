/*
 * Static helpers over a single FinalDb instance, kept in the shared field fb and created lazily by
 * getFinalDb, which every other method calls first. Each helper saves, updates, finds or deletes
 * model rows, building where clauses from column names and values escaped by quote. A user's works
 * and skills are stored as separate rows stamped with the user's userid, and getLoginInfo joins
 * them back by that id. Collect and praise rows carry a TopicDataModel row linked by collectid or
 * praiseid. The single-delete methods read that id before removing the parent rows. The helpers
 * from isAuthenticationSkill on open the database with the DBConst values instead of
 * caller-supplied ones.
 */
package cn.valneza.user;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import cn.valneza.beans.ActivityJoinedModel;
import cn.valneza.beans.AuthModel;
import cn.valneza.beans.CollectModel;
import cn.valneza.beans.PraiseModel;
import cn.valneza.beans.SkillModel;
import cn.valneza.beans.TopicDataModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.beans.WorkModel;
import cn.valneza.topicplug.model.AudioModel;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class DbOperationModel {
	/**
	 * Set on the first getFinalDb call and reused afterwards, so the context, userhash and isDebug
	 * of that first call decide which database every later call works on, whatever arguments those
	 * calls pass.
	 */
	public static FinalDb fb = null;

	public static FinalDb getFinalDb(Context context, final String userhash,
			boolean isDebug) {
		if (fb == null) {
			// The 3 passed here is the schema version the upgrade steps below are written against.
			fb = FinalDb.create(context, userhash, isDebug, 3,
					new FinalDb.DbUpdateListener() {

						@Override
						public void onUpgrade(SQLiteDatabase db,
								int oldVersion, int newVersion) {
							// The first branch handles only version 1; the linkedinurl branch runs
							// for any version below 3, so an upgrade from 1 to 3 adds both.
							if (oldVersion == 1) {
								// Each ALTER is guarded by tableIsExist because SQLite raises an
								// error when altering a table that does not exist. For example, a
								// database at version 2 skips this block and only gets the
								// linkedinurl column below.
								boolean ishave = tableIsExist(db, "skillModel");
								if (ishave) {
									String altersql = "alter table skillModel add isAuthentication varchar default 0";
									db.execSQL(altersql);

								}
								boolean isbind = tableIsExist(db, "userInfo");

								if (isbind) {
									String altersql = "alter table userInfo add isbindlinkedin varchar default 0";
									db.execSQL(altersql);

								}

							}

							if (oldVersion <= 2) {

								boolean isbind = tableIsExist(db, "userInfo");
								if (isbind) {
									String altersql = "alter table userInfo add linkedinurl varchar default 0";
									db.execSQL(altersql);

								}
							}
						}

					});
		}
		return fb;
	}

	public static boolean tableIsExist(SQLiteDatabase db, String tablename) {
		boolean result = false;

		Cursor cursor = null;
		try {
			// The table name is bound as a parameter. Any exception is printed and reported as
			// false, and the cursor is closed in finally on every path.
			String sql = "SELECT COUNT(*) AS c FROM sqlite_master WHERE type ='table' AND name = ? ";
			cursor = db.rawQuery(sql, new String[] { tablename });

			if (cursor != null && cursor.moveToNext()) {
				int count = cursor.getInt(0);

				if (count > 0) {
					result = true;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}

	private static String quote(Object value) {
		// sqlEscapeString wraps the text in single quotes and doubles inner quotes, so "a'b"
		// becomes 'a''b'. A null value passes through String.valueOf and becomes the literal
		// 'null'.
		return DatabaseUtils.sqlEscapeString(String.valueOf(value));
	}

	public static void saveUserInfo(Context context, String userhash,
			boolean isDebug, UserInfoModel userInfomodel) {
		// Each work and skill is stamped with the parent's userid before saving, so getLoginInfo
		// can find them again. AuthModel rows are saved as given, without a userid.
		FinalDb fb = getFinalDb(context, userhash, isDebug);
		fb.save(userInfomodel);
		List<WorkModel> list_work = userInfomodel.getWorks();
		if (null != list_work && list_work.size() > 0) {
			for (WorkModel workModel : list_work) {
				workModel.setUserid(userInfomodel.getUserid());
				fb.save(workModel);
			}

		}
		List<SkillModel> list_skill = userInfomodel.getSkills();
		if (null != list_skill && list_skill.size() > 0) {
			for (SkillModel skillModel : list_skill) {
				skillModel.setUserid(userInfomodel.getUserid());
				fb.save(skillModel);
			}
		}

		List<AuthModel> list_authmodel = userInfomodel.getLoginapimodel();
		if (null != list_authmodel && list_authmodel.size() > 0) {
			for (AuthModel authModel : list_authmodel) {
				fb.save(authModel);
			}
		}
	}

	private static UserInfoModel getLoginInfo(Context context, String userhash,
			boolean isDebug) {
		FinalDb fb = getFinalDb(context, userhash, isDebug);
		UserInfoModel mUserInfoModel = null;
		// Only the first stored user row is used. Its works and skills are loaded by userid, but
		// auth models are not attached to the returned object.
		List<UserInfoModel> list_userinfo = fb.findAll(UserInfoModel.class);
		if (list_userinfo != null && list_userinfo.size() > 0) {
			mUserInfoModel = list_userinfo.get(0);
			List<WorkModel> list_work = fb.findAllByWhere(WorkModel.class,
					"`userid`=" + quote(mUserInfoModel.getUserid()));
			List<SkillModel> list_skill = fb.findAllByWhere(SkillModel.class,
					"`userid`=" + quote(mUserInfoModel.getUserid()));
			mUserInfoModel.setWorks(list_work);
			mUserInfoModel.setSkills(list_skill);
		}

		return mUserInfoModel;
	}

	public static UserInfoModel getUserInfo(Context context, String userhash,
			boolean isDebug) {
		// Returns null when no user row has been saved yet.
		UserInfoModel userInfoModel = getLoginInfo(context, userhash, isDebug);

		return userInfoModel;

	}

	public static void updateUserInfo(Context context, String userhash,
			boolean isDebug, UserInfoModel userInfoModel) {
		FinalDb fb = getFinalDb(context, userhash, isDebug);
		// Rows are matched by userid, so the model must carry the userid it was saved with.
		fb.update(userInfoModel, "`userid`=" + quote(userInfoModel.getUserid()));
	}

	/* 说明： 修改用户数据 */
	public static void modifyUserWork(Context context, String userhash,
			boolean isDebug, WorkModel workModel, String operationType) {
		FinalDb fb = getFinalDb(context, userhash, isDebug);
		// operationType must be non-null, since equals is called on it. Any value other than
		// update, delete or add does nothing. Rows are matched by workid.
		String strWhere = "`workid`=" + quote(workModel.getWorkid());
		if (operationType.equals("update")) {
			fb.update(workModel, strWhere);
		} else if (operationType.equals("delete")) {
			fb.deleteByWhere(WorkModel.class, strWhere);
		} else if (operationType.equals("add")) {
			fb.save(workModel);
		}
	}

	public static void deleteUserInfo(Context context, String userhash,
			boolean isDebug, String userid) {
		FinalDb fb = getFinalDb(context, userhash, isDebug);
		// Empties these six tables completely. Praise, topic and audio rows are left as they are.
		fb.deleteAll(WorkModel.class);
		fb.deleteAll(SkillModel.class);
		fb.deleteAll(UserInfoModel.class);
		fb.deleteAll(CollectModel.class);
		fb.deleteAll(ActivityJoinedModel.class);
		fb.deleteAll(AuthModel.class);

	}

	/* 说明：修改用户本地技能信息 */
	public static void modifyUserSkill(Context context, String userhash,
			boolean isDebug, SkillModel skillModel, String operationType) {
		FinalDb fb = getFinalDb(context, userhash, isDebug);
		// Same dispatch as modifyUserWork, keyed on skillid. A delete removes every row with that
		// skillid, whatever its isAuthentication value.
		String strWhere = "`skillid`=" + quote(skillModel.getSkillid());
		if (operationType.equals("update")) {
			fb.update(skillModel, strWhere);
		} else if (operationType.equals("delete")) {
			fb.deleteByWhere(SkillModel.class, strWhere);
		} else if (operationType.equals("add")) {
			fb.save(skillModel);
		}
	}

	/* 说明：点赞和收藏的功能的添加 */
	// 判断是否收藏
	public static boolean isCollected(Context context, String userhash,
			boolean isDebug, String relationid, String collecttype) {
		FinalDb fb = getFinalDb(context, userhash, isDebug);
		// True when at least one collect row matches both relationid and relationtype.
		String strWhere = "`relationid`=" + quote(relationid)
				+ " and `relationtype`=" + quote(collecttype);
		List<CollectModel> lists = fb
				.findAllByWhere(CollectModel.class, strWhere);
		if (null != lists && lists.size() > 0) {
			return true;
		} else {
			return false;
		}

	}

	public static void addCollect(Context context, String userhash,
			boolean isDebug, CollectModel collectModel) {
		FinalDb fb = getFinalDb(context, userhash, isDebug);
		// The collect is saved first, and its topic then stores the collect's collectid and
		// relationtype; deleteCollect later finds the topic by that collectid.
		fb.save(collectModel);
		TopicDataModel topicDataModel = collectModel.getTopic();
		if (null != topicDataModel) {
			topicDataModel.setCollectid(collectModel.getCollectid());
			topicDataModel.setRelationtype(collectModel.getRelationtype());
			fb.save(topicDataModel);
		}
	}

	// 批量添加收藏
	public static void addCollects(Context context, String userhash,
			boolean isDebug, List<CollectModel> collectModels) {
		FinalDb fb = getFinalDb(context, userhash, isDebug);
		// collectModels must be non-null because the for-each dereferences it; addPraises checks
		// for null, this method does not.
		for (CollectModel collectModel : collectModels) {
			fb.save(collectModel);
			TopicDataModel topicDataModel = collectModel.getTopic();
			if (null != topicDataModel) {
				topicDataModel.setCollectid(collectModel.getCollectid());
				topicDataModel.setRelationtype(collectModel.getRelationtype());
				fb.save(topicDataModel);
			}
		}
	}

	public static void deleteCollect(Context context, String userhash,
			boolean isDebug, String relationid, String collecttype) {
		FinalDb fb = getFinalDb(context, userhash, isDebug);
		String strWhere = "`relationid`=" + quote(relationid)
				+ " and `relationtype`=" + quote(collecttype);
		List<CollectModel> lists = fb
				.findAllByWhere(CollectModel.class, strWhere);
		// The collectid is read before the collect rows are deleted, since afterwards there is
		// nothing to look it up from. Topic rows are removed only for the first match's collectid.
		if (null != lists && lists.size() > 0) {
			CollectModel collectModel = lists.get(0);
			fb.deleteByWhere(TopicDataModel.class, "`collectid`="
					+ quote(collectModel.getCollectid()));
		}
		fb.deleteByWhere(CollectModel.class, strWhere);

	}

	public static void deleteCollects(Context context, String userhash,
			boolean isDebug, String relationtype) {
		FinalDb fb = getFinalDb(context, userhash, isDebug);
		// Deletes only CollectModel rows of the given relationtype; no topic rows are touched
		// here.
		String strWhere = "`relationtype`=" + quote(relationtype);
		fb.deleteByWhere(CollectModel.class, strWhere);
	}

	// 点赞 和点赞的 操作

	public static boolean isPraised(Context context, String userhash,
			boolean isDebug, String relationid, String praisetype) {
		FinalDb fb = getFinalDb(context, userhash, isDebug);
		// True when at least one praise row matches both relationid and relationtype.
		String strWhere = "`relationid`=" + quote(relationid)
				+ " and `relationtype`=" + quote(praisetype);
		List<PraiseModel> lists = fb
				.findAllByWhere(PraiseModel.class, strWhere);
		if (null != lists && lists.size() > 0) {
			return true;
		} else {
			return false;
		}

	}

	public static void addPraise(Context context, String userhash,
			boolean isDebug, PraiseModel praiseModel) {
		FinalDb fb = getFinalDb(context, userhash, isDebug);
		// getTopic must return non-null here, or setPraiseid throws. The topic takes the praise's
		// praiseid and relationtype and is saved before the praise itself.
		TopicDataModel topicDataModel = praiseModel.getTopic();
		topicDataModel.setPraiseid(praiseModel.getPraiseid());
		topicDataModel.setRelationtype(praiseModel.getRelationtype());
		fb.save(topicDataModel);
		fb.save(praiseModel);
	}

	public static void addPraises(Context context, String userhash,
			boolean isDebug, List<PraiseModel> praiseModels) {
		FinalDb fb = getFinalDb(context, userhash, isDebug);
		// A null or empty list saves nothing. Each praise is saved before its topic, which also
		// must be non-null.
		if (null != praiseModels && praiseModels.size() > 0) {
			for (PraiseModel praiseModel : praiseModels) {
				fb.save(praiseModel);
				TopicDataModel topicDataModel = praiseModel.getTopic();
				topicDataModel.setPraiseid(praiseModel.getPraiseid());
				topicDataModel.setRelationtype(praiseModel.getRelationtype());
				fb.save(topicDataModel);
			}
		}
	}

	public static void deletePraise(Context context, String userhash,
			boolean isDebug, String relationid, String praisetype) {
		FinalDb fb = getFinalDb(context, userhash, isDebug);
		String strWhere = "`relationid`=" + quote(relationid)
				+ " and `relationtype`=" + quote(praisetype);
		List<PraiseModel> lists = fb
				.findAllByWhere(PraiseModel.class, strWhere);
		// As in deleteCollect, the first match's praiseid is read first so its topic rows can be
		// removed before the praise rows.
		if (null != lists && lists.size() > 0) {
			PraiseModel praiseModel = lists.get(0);
			fb.deleteByWhere(TopicDataModel.class, "`praiseid`="
					+ quote(praiseModel.getPraiseid()));
		}
		fb.deleteByWhere(PraiseModel.class, strWhere);

	}

	public static void deletePraises(Context context, String userhash,
			boolean isDebug, String relationtype) {
		FinalDb fb = getFinalDb(context, userhash, isDebug);
		// Keeps only rows whose praiseid compares greater than the text '0', combined with the
		// relationtype; only PraiseModel rows are deleted.
		String strWhere = "`praiseid`>'0'"

		+ " and `relationtype`=" + quote(relationtype);
		fb.deleteByWhere(PraiseModel.class, strWhere);
	}

	/* 说明： 判断用户是否已经参加了活动 */
	public static boolean isJoinedActivity(Context context, String userhash,
			boolean isDebug, String relationid) {
		FinalDb fb = getFinalDb(context, userhash, isDebug);
		// The relationid argument is matched against the activityid column.
		String strWhere = "`activityid`=" + quote(relationid);
		List<ActivityJoinedModel> lists = fb.findAllByWhere(
				ActivityJoinedModel.class, strWhere);
		if (null != lists && lists.size() > 0) {
			return true;
		} else {
			return false;
		}

	}

	public static void addJoinedActivity(Context context, String userhash,
			boolean isDebug, ActivityJoinedModel activityJoinedModel) {
		FinalDb fb = getFinalDb(context, userhash, isDebug);
		// No existence check is made here, so saving the same activity twice stores two rows.
		fb.save(activityJoinedModel);
	}

	public static void bitchAddJoinedActivity(Context context, String userhash,
			boolean isDebug, List<ActivityJoinedModel> activityJoinedModels) {
		// A null list returns without opening the database; each element is saved one at a time.
		if (null != activityJoinedModels) {
			FinalDb fb = getFinalDb(context, userhash, isDebug);
			for (ActivityJoinedModel activityJoinedModel : activityJoinedModels) {
				fb.save(activityJoinedModel);
			}
		}
	}
	public static void bitchDeleteJoinedActivity(Context context, String userhash,
			boolean isDebug) {
		
			FinalDb fb = getFinalDb(context, userhash, isDebug);
			
				// Removes every joined-activity row, not just those of one user or activity.
				fb.deleteAll(ActivityJoinedModel.class);
			
		
	}
	
	//技能认证代码
	//---------------------------------------------------
	public static boolean isAuthenticationSkill(Context context,String skillid) {
		// isAuthentication is compared with the text '1'; the upgrade path adds the column with
		// default 0.
		FinalDb fb=getFinalDb(context, DBConst.DBNAME, DBConst.isDebug);
		String where="`skillid`="+quote(skillid)+" and `isAuthentication`='1'";
	List<SkillModel> models=	fb.findAllByWhere(SkillModel.class,where);
	if(models != null && models.size() >0){
		return true;
	}
		return false;
	}
	/* 说明：技能认证 */
	public static void addAuthenticationSkill(Context context, SkillModel skillModel) {
		FinalDb fb = getFinalDb(context, DBConst.DBNAME, DBConst.isDebug);
		// Plain save; whether the row counts as authenticated depends on the model's own
		// isAuthentication value.
		fb.save(skillModel);
	
	}
	public static void deleteAuthenticationSkill(Context context, String skillid) {
		FinalDb fb = getFinalDb(context, DBConst.DBNAME, DBConst.isDebug);
		// Only rows for this skillid whose isAuthentication is '1' are deleted; other rows with
		// the same skillid stay.
		String where="`skillid`="+quote(skillid)+" and `isAuthentication`='1'";
		fb.deleteByWhere(SkillModel.class, where);
	
		
	}
	public static AudioModel getAudioModel(Context context,String audiohash) {
		FinalDb fb = getFinalDb(context, DBConst.DBNAME, DBConst.isDebug);
		String strWhere = "`audiohash`=" + quote(audiohash);
		List<AudioModel> lists = fb.findAllByWhere(AudioModel.class, strWhere);
		// Returns the first row with a matching audiohash, or null when none exists.
		if (null != lists && lists.size() > 0) {
			return lists.get(0);
		}
		return null;
		
	}
	public static void addAudioModel(Context context,AudioModel audioModel) {
		FinalDb fb = getFinalDb(context, DBConst.DBNAME, DBConst.isDebug);
		// Saved without a duplicate check; getAudioModel returns only the first row for a hash.
		fb.save(audioModel);
		
	}
	public static void deleteAudioModel(Context context,String audiohash) {
		FinalDb fb = getFinalDb(context, DBConst.DBNAME, DBConst.isDebug);
// Deletes every row whose audiohash matches.
String strWhere = "`audiohash`=" + quote(audiohash);
fb.deleteByWhere(AudioModel.class, strWhere);
		
	}
	//---------------------------------------------------
}
