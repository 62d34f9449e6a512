/*
 * View model that feeds VPN state changes into LiveData while its lifecycle owner is alive. On
 * creation it installs its own callback as the static listener in VpnController, the callback
 * posts each reported state to state, and on destroy the listener is removed only if it is still
 * this one. Pausing resets the controller's resume flag.
 */
package com.jalderen.tra.dorrero.vm;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.dorrero.function.OneArgFunction;
import kotlin.jvm.internal.Lambda;

import com.github.shadowsocks.bg.BaseService.State;

import kotlin.Unit;

import r7.o8_2;

import vpn.VpnController;

public final class VPNViewModel extends ViewModel implements DefaultLifecycleObserver{
	public final MutableLiveData<State> state=new MutableLiveData<>();
	public final MutableLiveData<Integer> statusCode=new MutableLiveData<>();
	/**
	 * Created once in the constructor, so the identity check in onDestroy compares against the
	 * same object.
	 */
	public final OneArgFunction<State,Unit> stateCallback;
	
	@Override
	public void onCreate(LifecycleOwner owner){
		o8_2.i(owner,"owner");
		// Replaces any listener set earlier, so the most recently created owner receives the
		// states.
		VpnController.stateListener=stateCallback;
	}
	
	@Override
    public void onPause(LifecycleOwner owner){
		o8_2.i(owner,"owner");
		if(VpnController.resumeFlag)VpnController.resumeFlag=false;
	}
	
	@Override
	public void onDestroy(LifecycleOwner owner){
		o8_2.i(owner,"owner");
		// Clears the shared listener only while it is this view model's, so a newer screen keeps hearing the state.
		if(VpnController.stateListener==stateCallback)
		VpnController.stateListener=null;
	}

	/* Posts every reported VPN state to the state LiveData */
	final class StateHandler extends Lambda implements OneArgFunction{
		@Override
		public Object invoke(Object p1){
			o8_2.i((State)p1,"state");
			// postValue allows calls from any thread; several quick posts may reach observers as
			// only the last one.
			state.postValue((State)p1);
			return Unit.INSTANCE;
		}
		StateHandler(){
			super(1);
		}
	}
	public VPNViewModel(){
		stateCallback=new StateHandler();
	}
}
