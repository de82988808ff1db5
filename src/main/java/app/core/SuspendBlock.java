package app.core;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.ContactsContract;

import java.io.IOException;
import java.io.InputStream;

/**
 * Merged suspend lambdas (scope, continuation) chosen by id. 9: a contact search result's photo
 * as a Drawable, or null when the contact has none.
 */
public final class SuspendBlock extends SuspendLambda implements SuspendFunction2 {
    public final Object owner;
    public final Context context;
    public final int id;

    public SuspendBlock(Object owner, Context context, Continuation completion, int id) {
        super(2, completion);
        this.owner = owner;
        this.context = context;
        this.id = id;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SuspendBlock(owner, context, completion, id);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendBlock) create(Continuation.of((kotlin.coroutines.Continuation<?>) completion), scope))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (id != 9) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ContactEntry contact = ((ContactQuickContactAction) owner).contact;
        InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(),
                ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.id));
        if (in == null) {
            return null;
        }
        try (in) {
            Bitmap photo = BitmapFactory.decodeStream(in);
            return photo == null ? null : new BitmapDrawable(context.getResources(), photo);
        } catch (IOException e) {
            return null;
        }
    }
}
