/*
 * Copies every key of a Bundle into a new HashMap, with the value Bundle.get returns for that key.
 * A null bundle gives an empty map rather than null.
 */
package com.ralnotec.provider_sdk.provider.utils.utilities;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BaseMapper {
   public static Map<Object,Object> map(Bundle bundle){
       HashMap<Object,Object> objects=new HashMap<Object, Object>();

       if(bundle==null){
           return objects;
       }

       Set<String> keys=bundle.keySet();
       for (String key:keys) {
           objects.put(key,bundle.get(key));
       }
       return objects;
   }
}
