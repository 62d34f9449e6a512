package com.jalderen.tra.dorrero.vm;

import androidx.lifecycle.e_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.z_2;

import app.dorrero.function.OneArgFunction;
import app.collections.LambdaBase;

import com.github.shadowsocks.bg.a_2;

import lang.KotlinUnit;

import r7.o8_2;

import vpn.VpnController;

public final class VPNViewModel extends p0_2 implements e_2{
	public final z_2<a_2> state=new z_2<>();
	public final z_2<Integer> statusCode=new z_2<>();
	public final OneArgFunction<a_2,KotlinUnit> stateCallback;
	
	@Override
	public void a(t_2 owner){
		o8_2.i(owner,"owner");
		// The listener is one static field, so a later owner's callback replaces any earlier one.
		VpnController.stateListener=stateCallback;
	}
	
	@Override
    public void c(t_2 owner){
		o8_2.i(owner,"owner");
		// This resets the shared flag each time; the check only skips the write when it is already
		// false.
		if(VpnController.resumeFlag)VpnController.resumeFlag=false;
	}
	
	@Override
	public void onDestroy(t_2 owner){
		o8_2.i(owner,"owner");
		// This always clears the shared listener, whichever view model installed it.
		VpnController.stateListener=null;
	}

	/* Posts every reported VPN state to the state LiveData */
	final class StateHandler extends LambdaBase implements OneArgFunction{
		@Override
		public Object invoke(Object p1){
			o8_2.i((a_2)p1,"state");
			state.j((a_2)p1);
			return KotlinUnit.INSTANCE;
		}
		StateHandler(){
			super(1);
		}
	}
	public VPNViewModel(){
		stateCallback=new StateHandler();
	}
}
