/*
 * Single-argument function bound to a settings fragment and invoked with the sign-out dialog; it
 * reaches Firebase auth through the fragment's main activity and returns Unit.
 */
package com.jalderen.tra.dorrero.ui.fragment;

import app.dorrero.function.OneArgFunction;
import kotlin.jvm.internal.Lambda;
import app.notes.dialog.SignOutDialogFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.jalderen.tra.dorrero.R;
import com.jalderen.tra.dorrero.ui.activity.MainActivity;

import util.Prefs;

import kotlin.Unit;

import r7.o8_2;

import com.blankj.utilcode.util.ToastUtils;

public final class SignOutAction extends Lambda implements OneArgFunction{
	public final SettingFragment fragment;
	
	public SignOutAction(SettingFragment fragment){
		super(1);
		this.fragment=fragment;
	}

	/* Dismisses the dialog, signs out, clears the stored preferences and refreshes the sync info */
	@Override
	public Object invoke(Object p1){
		SignOutDialogFragment dialog=(SignOutDialogFragment)p1;
		o8_2.i(dialog,"it");
		dialog.dismiss();
		MainActivity mainActivity=fragment.mainActivity;
		// A missing activity or auth throws here, before any sign-out, preference clearing or
		// refresh happens.
		if(mainActivity==null){
			o8_2.o("mainActivity");
			throw null;
		}
		FirebaseAuth auth=mainActivity.auth;
		if(auth==null){
			o8_2.o("auth");
			throw null;
		}
		auth.signOut();
		// Removes every key in the shared preferences; apply writes to disk in the background.
		Prefs.getInstance().prefs.edit().clear().apply();
		ToastUtils.showShort(mainActivity.getString(R.string.signout_success));
		// Refreshing after the clear lets the settings screen show the now-empty sync values.
		fragment.refreshSyncName();
		fragment.refreshSyncTime();
		return Unit.INSTANCE;
	}
}
