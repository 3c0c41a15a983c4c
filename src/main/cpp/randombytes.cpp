#include <jni.h>
#include <jsi/jsi.h>
#include <stdlib.h>

using namespace facebook;

extern "C" JNIEXPORT void JNICALL Java_com_cyraren_randombytes_RandomBytesModule_nativeInstall(
    JNIEnv *, jobject, jlong jsiPtr, jstring) {
    auto &runtime = *reinterpret_cast<jsi::Runtime *>(jsiPtr);
    runtime.global().setProperty(runtime, "randomBytes", jsi::Function::createFromHostFunction(
        runtime, jsi::PropNameID::forAscii(runtime, "randomBytes"), 1,
        [](jsi::Runtime &rt, const jsi::Value &, const jsi::Value *args, size_t count) -> jsi::Value {
            // The engine's ArrayBuffer throws its RangeError on a bad size
            auto buffer = rt.global().getPropertyAsFunction(rt, "ArrayBuffer")
                .callAsConstructor(rt, args, count).getObject(rt).getArrayBuffer(rt);
            arc4random_buf(buffer.data(rt), buffer.size(rt));
            return buffer;
        }));
}
