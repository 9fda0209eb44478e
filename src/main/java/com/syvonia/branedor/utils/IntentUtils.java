/*
 * Wraps Activity launches. Each method builds an explicit Intent to the given class, adds extras
 * under fixed string keys, and starts the activity either plainly or for a result. The target
 * activity must read the same keys, such as isflag, typeid, title and where, with matching types.
 * The overloads differ only in which extras they set, so the argument types chosen decide which
 * keys arrive.
 */
package com.syvonia.branedor.utils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

/**
 *
 * @description 说明：页面跳转
 *
 */
public class IntentUtils {
	/**
	 * 无参跳转
	 * @param mcontext
	 * @param cls
	 */
	public static void getIntent(Context mcontext,Class cls) {
		Intent intent =new Intent(mcontext,cls);
		mcontext.startActivity(intent);
	}
	public static void getIntent(Context mcontext,Class cls,boolean isflag) {
		Intent intent =new Intent(mcontext,cls);
		intent.putExtra("isflag",isflag);
		mcontext.startActivity(intent);
	}
	public static void getIntentList(Context mcontext,Class cls,boolean isflag,String keyword,ArrayList<String> str){
		Intent intent =new Intent(mcontext,cls);
		intent.putExtra("isflag",isflag);
		intent.putExtra("keyword",keyword);
		// The list is stored under "list" and must be read back with getStringArrayListExtra.
		intent.putStringArrayListExtra("list",str);
		mcontext.startActivity(intent);
	}

	public static void getIntent(Context mcontext,Class cls,boolean isflag, int typeid) {
		Intent intent =new Intent(mcontext,cls);
		intent.putExtra("isflag",isflag);
		intent.putExtra("typeid", typeid);
		mcontext.startActivity(intent);
	}

	public static void getIntent(Context mcontext,Class cls,int type,int uid) {
		Intent intent =new Intent(mcontext,cls);
		intent.putExtra("type", type);
		intent.putExtra("uid",uid);
		mcontext.startActivity(intent);
	}

	public static void getIntent(Context mcontext,Class cls,boolean isflag,int typeid,String ste) {
		Intent intent =new Intent(mcontext,cls);
		intent.putExtra("isflag",isflag);
		intent.putExtra("typeid", typeid);
		intent.putExtra("title", ste);
		mcontext.startActivity(intent);
	}
	/**
	 * 携带字符串
	 *
	 * @param mcontext
	 * @param cls
	 */
	public static void getIntent(Context mcontext,Class cls,String str) {
		Intent intent =new Intent(mcontext,cls);
		intent.putExtra("title",str);
		mcontext.startActivity(intent);
	}


	public static void getIntentAnimScale(Context context,Class cls,View view){

		Intent intent = new Intent(context, cls);
		// The new activity grows from the view's top-left corner at the view's current size. A
		// view that has not been laid out yet reports zero width and height.
		ActivityOptions mActivityOptions = ActivityOptions.makeScaleUpAnimation(view, 0,
				0, view.getWidth(), view.getHeight());
		context.startActivity(intent, mActivityOptions.toBundle());
	}
	/**
	 * 跳转到结果
	 * @param mcontext
	 * @param cls
	 */
	public static void getIntentForResult(Activity mcontext, Class cls, int resultCode, int whereActivity) {
		Intent intent =new Intent(mcontext,cls);
		intent.putExtra("where", whereActivity);
		// resultCode is passed as the request code, which is the value handed back to the caller's
		// onActivityResult.
		mcontext.startActivityForResult(intent, resultCode);
	}
	public static void getIntentForResultAndBundle(Activity mcontext, Class cls, int resultCode, int whereActivity,Bundle bundle) {
		Intent intent =new Intent(mcontext,cls);
		intent.putExtra("where", whereActivity);
		// The bundle is merged after "where" is set, so a "where" entry inside the bundle replaces
		// whereActivity.
		intent.putExtras(bundle);
		mcontext.startActivityForResult(intent, resultCode);
	}
	/**
	 * 跳转到结果
	 * @param mcontext
	 * @param cls
	 */
	public static void getIntentForResultList(Activity mcontext, Class cls, int resultCode, int whereActivity, int ResumeId) {
		Intent intent =new Intent(mcontext,cls);
		intent.putExtra("where", whereActivity);
		intent.putExtra("ResumeId", ResumeId);
		mcontext.startActivityForResult(intent, resultCode);
	}
	/**
	 * 跳转到结果
	 * @param mcontext
	 * @param cls
	 */
	public static void getIntentForResult(Activity mcontext, Class cls,String title, int resultCode, int ChooseNum) {
		Intent intent =new Intent(mcontext,cls);
		intent.putExtra("title", title);
		// Here the same resultCode is both the "where" extra and the request code.
		intent.putExtra("where", resultCode);
		intent.putExtra("ChooseNum",ChooseNum);
		mcontext.startActivityForResult(intent,resultCode);
	}
	/**
	 * 通过结果跳转
	 *
	 * @param mcontext
	 * @param cls
	 * @param str
	 * @param whereActivity
     */
	public static void getIntentForResult(Activity mcontext, Class cls, String str, int whereActivity) {
		Intent intent =new Intent(mcontext,cls);
		intent.putExtra("name", str);
		intent.putExtra("where", whereActivity);
		// whereActivity serves as both the "where" extra and the request code.
		mcontext.startActivityForResult(intent, whereActivity);
	}
	public static void getInentForWeb(Activity mcontext,Class cls,String title,String url){
		Intent intent=new Intent(mcontext,cls);
		intent.putExtra("title",title);
		intent.putExtra("url",url);
		mcontext.startActivity(intent);
	}

	/**
	 * 携带Bundle跳转
	 * @param mcontext
	 * @param cls
	 * @param bundle
     */
	public static void getIntentBundle(Context mcontext,Class cls,Bundle bundle){
		Intent intent=new Intent(mcontext,cls);
		intent.putExtras(bundle);
		mcontext.startActivity(intent);
	}
}
