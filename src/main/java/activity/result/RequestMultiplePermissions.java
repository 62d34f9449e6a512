/*
 * Contract that asks for several permissions at once and reports a map from each permission name
 * to whether it was granted. createIntent packs the names into a request intent;
 * getSynchronousResult answers without launching when the input is empty or every permission is
 * already held; otherwise parseResult pairs the returned names with their grant codes.
 */
package activity.result;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import collections.ArrayFunctions;
import collections.ListFunctions;
import collections.MapFunctions;
import collections.SharedEmptyMap;

import compat.PermissionCompat;

import r7.o8_2;

import util.CapacityCalculator;

/**
 * Requests several permissions; the result maps each permission to whether it was granted.
 */
public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
	
	@Override
	public Intent createIntent(Context context,String[] input) {
		o8_2.i(context,"context");
		o8_2.i(input,"input");
		// The permission names travel under the same extra key that parseResult later reads back.
		Intent putExtra=new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS",input);
		o8_2.h(putExtra,"Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
		return putExtra;
	}

    @Override
	public ActivityResultContract.Result<Map<String, Boolean>> getSynchronousResult(Context context,String[] input){
		o8_2.i(context,"context");
		o8_2.i(input,"input");
		// Nothing to request, so the result is known right away as an empty map.
		if(input.length==0){
			return new ActivityResultContract.Result<Map<String, Boolean>>(SharedEmptyMap.INSTANCE);
		}
		boolean allGranted=true;
		// Stops at the first permission not reported as granted (code 0), since one miss already
		// forces a launch.
		for(String permission:input){
			if(!(PermissionCompat.checkPermission(context,permission)==0)){
				allGranted=false;
				break;
			}
		}
		if(allGranted){
			int capacity=CapacityCalculator.capacityFor(input.length);
			// The map keeps input order and is sized for at least 16 entries.
			LinkedHashMap<String,Boolean> linkedHashMap=new LinkedHashMap<>(capacity<16 ? 16 : capacity);
			for(String s:input){
				linkedHashMap.put(s,true);
			}
			return new ActivityResultContract.Result<Map<String, Boolean>>(linkedHashMap);
		}else{
			// Null tells the caller that the request must really be launched.
			return null;
		}
	}

    @Override
	public Map<String, Boolean> parseResult(int resultCode,Intent intent){
		// Only an OK result (-1) with an intent is parsed; anything else yields an empty map.
		if(resultCode==-1&&intent!=null){
			String[] stringExtra=intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
			int[] intArrayExtra=intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
			if(intArrayExtra!=null&&stringExtra!=null){
				ArrayList<Boolean> arrayList=new ArrayList<>(intArrayExtra.length);
				for(int i:intArrayExtra){
					// A grant code of 0 means granted; for example, codes [0, -1] become [true,
					// false].
					arrayList.add(i==0);
				}
				// Names and flags are paired by position: ["CAMERA","RECORD_AUDIO"] with [true,
				// false] gives {CAMERA=true, RECORD_AUDIO=false}.
				return MapFunctions.toMap(ListFunctions.zip(ArrayFunctions.toList(stringExtra),arrayList));
			}
			return SharedEmptyMap.INSTANCE;
		}
		return SharedEmptyMap.INSTANCE;
	}
}
