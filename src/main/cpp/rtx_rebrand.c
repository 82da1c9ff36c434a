/*
 * The rtx_rebrand library that SplashRTX loads. performHttpsGet sends its GET through java.net.URL,
 * which serves http and https alike. The two decrypt functions decode nothing: they return the text
 * as given.
 */
#include <jni.h>

/* Clears a pending Java exception; returns 1 when there was one. */
static int failed(JNIEnv *env) {
    if (!(*env)->ExceptionCheck(env)) return 0;
    (*env)->ExceptionClear(env);
    return 1;
}

JNIEXPORT jstring JNICALL
Java_com_renvavo_ibo4k_UI_SplashRTX_nativeDecrypt(JNIEnv *env, jclass cls, jstring text) {
    return text;
}

JNIEXPORT jstring JNICALL
Java_com_renvavo_ibo4k_UI_SplashRTX_nativeDecryptName(JNIEnv *env, jclass cls, jstring text) {
    return text;
}

/* Returns the body of a GET of urlString, or null when the request fails. */
JNIEXPORT jstring JNICALL
Java_com_renvavo_ibo4k_UI_SplashRTX_performHttpsGet(JNIEnv *env, jobject self, jstring urlString) {
    jclass urlClass = (*env)->FindClass(env, "java/net/URL");
    jclass streamClass = (*env)->FindClass(env, "java/io/InputStream");
    jclass stringClass = (*env)->FindClass(env, "java/lang/String");
    if (failed(env)) return NULL;

    jobject url = (*env)->NewObject(env, urlClass,
            (*env)->GetMethodID(env, urlClass, "<init>", "(Ljava/lang/String;)V"), urlString);
    if (failed(env)) return NULL;
    jobject stream = (*env)->CallObjectMethod(env, url,
            (*env)->GetMethodID(env, urlClass, "openStream", "()Ljava/io/InputStream;"));
    if (failed(env)) return NULL;

    jobject bytes = (*env)->CallObjectMethod(env, stream,
            (*env)->GetMethodID(env, streamClass, "readAllBytes", "()[B"));
    int readFailed = failed(env);
    (*env)->CallVoidMethod(env, stream, (*env)->GetMethodID(env, streamClass, "close", "()V"));
    if (failed(env) || readFailed) return NULL;

    jstring charset = (*env)->NewStringUTF(env, "UTF-8");
    jobject body = (*env)->NewObject(env, stringClass,
            (*env)->GetMethodID(env, stringClass, "<init>", "([BLjava/lang/String;)V"), bytes, charset);
    if (failed(env)) return NULL;
    return body;
}
