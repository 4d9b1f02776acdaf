/*
 * Entity for internal offers that reuses the base parsing and turns a recorded parse failure into
 * an unchecked exception. Resource loading does no real work and emits one placeholder value.
 */
package com.obrinex.internalfs;

import android.annotation.SuppressLint;
import android.content.Context;

import com.obrinex.adfactory.base.BaseEntity;

import io.reactivex.Observable;

import java.util.Map;

@SuppressLint("CheckResult")
public class InternalEntity extends BaseEntity {
    private final static transient String TAG = "eco-ad-entity-offer";

    protected InternalEntity(final Map<String, Object> params){
        super(params);
    }

    @Override
    public void parseParams(Map<String, Object> params) {
        super.parseParams(params);
        // A non-null exception left after base parsing makes parsing fail at once instead of
        // leaving a half-built entity.
        if(exception != null){
            throw new RuntimeException(exception);
        }
    }

    @Override
    public Observable<Object> loadResource(Context context, String resourceName) {
        return Observable.just("stub");
    }
}
