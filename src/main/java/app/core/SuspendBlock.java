/*
 * Runs one of two suspend bodies picked by id, as a two-argument suspend lambda over a scope and a
 * continuation. invoke builds a fresh copy bound to the caller's completion through create and
 * runs its body at once. Neither body suspends, so the result returns directly.
 */
package app.core;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.ContactsContract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function2;

/**
 * Merged suspend lambdas (scope, continuation) chosen by id. 9: a contact search result's photo
 * as a Drawable, or null when the contact has none. 12: ties a BatteryReceiver to its host's lifecycle.
 */
public final class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Context context;
    public final int id;

    public SuspendBlock(Object owner, Context context, Continuation completion, int id) {
        super(2, completion);
        this.owner = owner;
        this.context = context;
        this.id = id;
    }

    /**
     * Leaves context null, which suits only id 12; the id 9 body reads context.
     */
    public SuspendBlock(Object owner, Continuation completion, int id) {
        this(owner, null, completion, id);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Copies owner, context and id into a new instance bound to the given completion; the
        // value is not used.
        return new SuspendBlock(owner, context, completion, id);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Wraps the Kotlin completion, builds a fresh copy and runs its body with Unit as the
        // resume value.
        return ((SuspendBlock) create(Continuation.of((kotlin.coroutines.Continuation<?>) completion), scope))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** The block as a suspend function of no argument (Function1 on its completion). */
    public Object invoke(Object completion) {
        // Passes a null scope, which neither body reads.
        return invoke(null, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result passed in is thrown here instead of being handled.
        kotlin.ResultKt.throwOnFailure(result);
        if (id == 12) {
            // A BatteryReceiver lives as long as its host: once the host is destroyed it leaves its
            // monitor and unregisters.
            BatteryReceiver receiver = (BatteryReceiver) owner;
            // Registers the observer and returns Unit at once; the cleanup runs later, on
            // ON_DESTROY.
            receiver.lifecycle.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    receiver.monitor.listeners.unsubscribe(receiver);
                    receiver.unregister();
                }
            });
            return kotlin.Unit.INSTANCE;
        }
        // Any id other than 9 and 12 throws IllegalStateException.
        if (id != 9) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ContactEntry contact = ((ContactQuickContactAction) owner).contact;
        InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(),
                ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.id));
        // Android returns no stream when the contact has no photo, and the result is then null.
        if (in == null) {
            return null;
        }
        // The stream is closed on every path. An undecodable image gives null, and so does an
        // IOException.
        try (in) {
            Bitmap photo = BitmapFactory.decodeStream(in);
            return photo == null ? null : new BitmapDrawable(context.getResources(), photo);
        } catch (IOException e) {
            return null;
        }
    }
}
