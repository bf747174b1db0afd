/*
 * Stand-in for the Mac OS calls behind MacFile's native methods, built into libInterfaceLib.so so
 * that MacFile runs off the Mac. An FSSpec is a handle into a table of real paths, each with the
 * 16 bytes of Finder info that the Mac keeps for a file. There are no resource forks here.
 */
#include <jni.h>
#include <limits.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <unistd.h>

#define noErr 0
#define fnfErr -43
#define fBsyErr -47
#define procNotFound -600
#define FN(name) JNICALL Java_com_zerog_util_nativelib_macos_MacFile_##name

typedef struct { char *path; jbyte info[16]; } Entry;
static Entry files[1024];
static int count;

static char *cpath(JNIEnv *env, jstring s, char *buf)
{
	const char *utf = (*env)->GetStringUTFChars(env, s, NULL);
	snprintf(buf, PATH_MAX, "%s", utf);
	(*env)->ReleaseStringUTFChars(env, s, utf);
	return buf;
}

static int missing(const char *path) { return access(path, F_OK) != 0; }

/* The entry of an FSSpec, or NULL for a bad handle or a file that is gone. */
static Entry *entry(jint spec)
{
	return spec > 0 && spec <= count && !missing(files[spec - 1].path) ? &files[spec - 1] : NULL;
}

static jint creator(const jbyte *info)
{
	return (info[4] & 255) << 24 | (info[5] & 255) << 16 | (info[6] & 255) << 8 | (info[7] & 255);
}

/* The application whose Finder info says type APPL and this creator. */
static Entry *application(jint type)
{
	for (int i = 1; i <= count; i++) {
		Entry *e = entry(i);
		if (e && !memcmp(e->info, "APPL", 4) && creator(e->info) == type) return e;
	}
	return NULL;
}

JNIEXPORT jint FN(iGetFSSpec)(JNIEnv *env, jclass c, jstring path)
{
	char buf[PATH_MAX], *real = realpath(cpath(env, path, buf), NULL);
	if (!real) return 0;
	for (int i = 0; i < count; i++)
		if (!strcmp(files[i].path, real)) { free(real); return i + 1; }
	if (count == sizeof files / sizeof *files) { free(real); return 0; }
	files[count].path = real;
	return ++count;
}

/* The table keeps each entry for the life of the process, so there is nothing to free. */
JNIEXPORT void FN(DisposePtr)(JNIEnv *env, jclass c, jint ptr) { }

JNIEXPORT jshort FN(FSpGetFInfo)(JNIEnv *env, jclass c, jint spec, jbyteArray info)
{
	Entry *e = entry(spec);
	if (!e) return fnfErr;
	(*env)->SetByteArrayRegion(env, info, 0, 16, e->info);
	return noErr;
}

JNIEXPORT jshort FN(FSpSetFInfo)(JNIEnv *env, jclass c, jint spec, jbyteArray info)
{
	Entry *e = entry(spec);
	if (!e) return fnfErr;
	(*env)->GetByteArrayRegion(env, info, 0, 16, e->info);
	return noErr;
}

JNIEXPORT jshort FN(FSpDelete)(JNIEnv *env, jclass c, jint spec)
{
	Entry *e = entry(spec);
	if (!e) return fnfErr;
	if (remove(e->path)) return fBsyErr;
	memset(e->info, 0, 16);
	return noErr;
}

JNIEXPORT jint FN(iGetFileCreator)(JNIEnv *env, jclass c, jint spec)
{
	Entry *e = entry(spec);
	return e ? creator(e->info) : 0;
}

JNIEXPORT void FN(iSetFileCreator)(JNIEnv *env, jclass c, jint spec, jint type)
{
	Entry *e = entry(spec);
	if (e) for (int i = 0; i < 4; i++) e->info[4 + i] = (jbyte) (type >> (24 - 8 * i));
}

JNIEXPORT jstring FN(iFindApplication)(JNIEnv *env, jclass c, jint type)
{
	Entry *e = application(type);
	return e ? (*env)->NewStringUTF(env, e->path) : NULL;
}

JNIEXPORT jint FN(iLaunch)(JNIEnv *env, jclass c, jstring path, jboolean allowSwitch)
{
	char buf[PATH_MAX];
	return missing(cpath(env, path, buf)) ? fnfErr : noErr;
}

JNIEXPORT jint FN(iSendQuitEvent)(JNIEnv *env, jclass c, jint type)
{
	return application(type) ? noErr : procNotFound;
}

JNIEXPORT jint FN(iSendExpandEvent)(JNIEnv *env, jclass c, jint type, jstring target, jstring source, jboolean allowSwitch)
{
	char buf[PATH_MAX];
	if (!application(type)) return procNotFound;
	return missing(cpath(env, source, buf)) ? fnfErr : noErr;
}

/* Moves the file into the Trash folder of the folder that holds it. */
JNIEXPORT jint FN(iMoveToTrash)(JNIEnv *env, jclass c, jstring path)
{
	char buf[PATH_MAX], trash[PATH_MAX], dest[PATH_MAX * 2];
	char *slash = strrchr(cpath(env, path, buf), '/');
	if (!slash || missing(buf)) return fnfErr;
	*slash = 0;
	snprintf(trash, sizeof trash, "%s/.Trash", buf);
	mkdir(trash, 0777);
	*slash = '/';
	snprintf(dest, sizeof dest, "%s%s", trash, slash);
	return rename(buf, dest) ? fBsyErr : noErr;
}

JNIEXPORT jshort FN(iSetCreatorInBNDL)(JNIEnv *env, jclass c, jint spec, jint type, jint bndlID)
{
	return entry(spec) ? noErr : fnfErr;
}

/* The icon calls find no resource fork to change: they only fail for a missing file. */
static void icon(JNIEnv *env, jstring path)
{
	char buf[PATH_MAX];
	if (missing(cpath(env, path, buf)))
		(*env)->ThrowNew(env, (*env)->FindClass(env, "java/io/IOException"), buf);
}

JNIEXPORT void FN(addIconLarge)(JNIEnv *env, jobject o, jstring path, jintArray large, jint n) { icon(env, path); }
JNIEXPORT void FN(addIconLargeSmall)(JNIEnv *env, jobject o, jstring path, jintArray large, jintArray small, jint n) { icon(env, path); }
JNIEXPORT void FN(setIconLarge)(JNIEnv *env, jobject o, jstring path, jintArray large) { icon(env, path); }
JNIEXPORT void FN(setIconLargeSmall)(JNIEnv *env, jobject o, jstring path, jintArray large, jintArray small) { icon(env, path); }
JNIEXPORT void FN(linkIconToType)(JNIEnv *env, jobject o, jstring path, jint type, jint id) { icon(env, path); }
