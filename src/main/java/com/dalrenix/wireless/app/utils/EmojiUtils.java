/*
 * Turns text with bare uXXXX hex codes into the characters they name. getEmojiMatch puts a
 * backslash before each code, then getEmoji wraps the result in a JSON string so the JSON parser
 * decodes the escapes.
 */
package com.dalrenix.wireless.app.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class EmojiUtils {
	
	private static String getEmojiMatch(String str) {
		
		if (str != null) {
			Pattern r = Pattern.compile("(u[0-9a-f]{4})",Pattern.CASE_INSENSITIVE);
			Matcher matcher = r.matcher(str);
			StringBuffer sb = new StringBuffer();
			while(matcher.find()) {
				try {
					String comp = matcher.group();
					// The replacement text is two backslashes, which appendReplacement reads as
					// one literal backslash.
					matcher.appendReplacement(sb, "\\\\"+comp);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			matcher.appendTail(sb);
			str = sb.toString();
		}
		return str;
	}
	
	public static String getEmoji(String str) {
		String res = "";
		
		if (TextUtils.isEmpty(str)) {
			return res;
		}
		
		str = "{ \"emoji\": \""+getEmojiMatch(str)+"\"}";
		try {
			JSONObject emojiJson = new JSONObject(str);
			res = emojiJson.getString("emoji");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return res;
	}

}
