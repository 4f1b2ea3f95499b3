/*
 * Serves as the base for the configuration model classes. It gives them JSON conversion through
 * one shared Gson, map-to-object conversion through ModelMapper, and storage in SharedPreferences.
 * save writes the object with Java serialization, as Base64 text, into a preferences file named by
 * the class's simple name, under a key with the same name. readFromFile and clear use that same
 * name, so stored data is found by the class's simple name alone.
 */
package cn.com.velletix.cm.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.modelmapper.ModelMapper;
import org.modelmapper.TypeToken;
import org.modelmapper.convention.MatchingStrategies;

public class Base_Model implements Serializable
{
	private static final long serialVersionUID = 1725163620324661629L;
	public ModelMapper modelMapper;
	public static Gson gson;
	public static Gson getGson(){
		if(gson == null){
			gson = new Gson();
		}
		return gson;
	}
	public ModelMapper getModelMapper() {
		if(modelMapper == null){
			modelMapper = new ModelMapper();
		}
		return modelMapper;
	}

	public static Object jsonToObj(String string,Class<?> c)
	{
		Object object = null;
		try{
			object = getGson().fromJson(string,c);
		}catch(Exception ex)
		{
			//报错了
			ex.printStackTrace();
		}
		return object;
	}
	public static HashMap<String,Object> jsonToMap(String jsonStr)
	{
		// Nested JSON objects come back as maps and numbers come back as Double, which is why
		// later steps map them loosely onto typed fields. A null or empty string yields null.
		HashMap<String,Object> dataMap=getGson().fromJson(jsonStr, new TypeToken<HashMap<String, Object>>(){}.getType());
		return dataMap;
	}
	/**
	 * Builds a new ModelMapper with LOOSE matching on each call; a null map is passed straight
	 * back as null.
	 */
	public static Object createWithMapLoose(Map<String,?> map,Class<?> c)
	{
		if (map != null){
			ModelMapper modelMapper = new ModelMapper();
			modelMapper.getConfiguration().setMatchingStrategy(MatchingStrategies.LOOSE);
			return modelMapper.map(map, c);
		}
		return map;
	}
	public static Object createWithMap(Map<String,?> map,Class<?> c)
	{
		if (map != null){
			ModelMapper modelMapper = new ModelMapper();
			modelMapper.getConfiguration().setMatchingStrategy(MatchingStrategies.STANDARD);						//标准模式
			return modelMapper.map(map, c);
		}
		return map;
	}

	public static List<?> jsonToArray(String json,TypeToken<?> t)
	{
		return getGson().fromJson(json, t.getType());
	}
	/**
	 * Round-trips through JSON, so numeric fields come back as Double values and fields that are
	 * null are left out.
	 */
	public Map<String,?> toMap(){
		String jsonStr = getGson().toJson(this);
		Map<String,?> resultMap = jsonToMap(jsonStr);
		return resultMap;
	}
	/**
	 * Both conversions reuse the instance's ModelMapper and set its strategy right before mapping,
	 * because the previous call's setting would otherwise carry over.
	 */
	public Object toObjectLoose(Class<?> c)
	{
		getModelMapper().getConfiguration().setMatchingStrategy(MatchingStrategies.LOOSE);
		return getModelMapper().map(this, c);
	}
	public Object toObject(Class<?> c)
	{
		getModelMapper().getConfiguration().setMatchingStrategy(MatchingStrategies.STANDARD);
		return getModelMapper().map(this, c);
	}
	public void clear(Context context)
	{
		SharedPreferences sp = context.getSharedPreferences(getClass().getSimpleName(), context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.clear().commit();
	}
	public boolean save(Context context) 
	{
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(this);
			
			byte[] bytes = baos.toByteArray();
			String productBase64 = new String(Base64.encodeBase64(bytes));
		
			SharedPreferences sp = context.getSharedPreferences(getClass().getSimpleName(), context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
																
			editor.putString(getClass().getSimpleName(), productBase64);
			
			editor.commit();
		} catch (Exception e) {
			return false;
		}
		return true;
	}
	/**
	 * Returns null when nothing was saved: the empty default decodes to no bytes,
	 * ObjectInputStream fails, and the exception is swallowed. The caller must cast the result.
	 */
	public static Object readFromFile(Context context,Class<?> c)
	{
		Object obj = null;
		try{
			SharedPreferences sp = context.getSharedPreferences(c.getSimpleName(), context.MODE_PRIVATE);
			String productBase64 = sp.getString(c.getSimpleName(),"");
			
			byte[] bytes = Base64.decodeBase64(productBase64.getBytes());
			ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
			ObjectInputStream ois = new ObjectInputStream(bais);
			obj = ois.readObject();
		}catch(Exception ex)
		{
			//读取失败
		}	
		return obj;
	}


	
}
