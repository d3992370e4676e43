/*
 * Holds two untyped values and reads them differently depending on which interface method is
 * called: as SQL text and bind arguments, as a user service and an Empty request, as an Activity
 * and a contact Uri, or as a secret keeper and key name. Each method casts the pair to the types
 * it needs, so the object must be built with the pair that matches the interface it will be used
 * through.
 */
package app.data;

import android.app.Activity;
import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.protobuf.Empty;
import com.ralnotec.sdk.grpc.commonservices.user_service.UserServiceRpcObservable;
import com.ralnotec.sdk.grpc.function.RpcUnaryCallFunction;
import com.ralnotec.sdk.security.NucleiSecretKeeper;
import com.ralnotec.sdk.web.helper.contact_service.contact_picker.util.ContactPickerUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class SqlStatementAction implements Function, RpcUnaryCallFunction, SingleOnSubscribe, ObservableOnSubscribe {
    public final Object first;
    public final Object second;

    public SqlStatementAction(Object p0, Object p1) {
        this.first = p0;
        this.second = p1;
    }

    /**
     * This constructor stores its arguments in swapped order, the key into first and the keeper
     * into second, which is the layout the SingleEmitter subscribe method reads.
     */
    public SqlStatementAction(NucleiSecretKeeper keeper, String key) {
        this.second = keeper;
        this.first = key;
    }

    @Override
    public final Object apply(Object p0) {
        ((SupportSQLiteDatabase) p0).execSQL((String) this.first, (Object[]) this.second);
        return null;
    }

    @Override
    public final Object apply() {
        return UserServiceRpcObservable.invokeGetTravellerProfileList((UserServiceRpcObservable) this.first, (Empty) this.second);
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        ContactPickerUtil.extractNumberSafely((Activity) this.first, (Uri) this.second, observableEmitter);
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        NucleiSecretKeeper.emitSecretFor((NucleiSecretKeeper) this.second, (String) this.first, singleEmitter);
    }
}
