#include <jni.h>
#include <jsc/JSCRuntime.h>
#include <cstdio>

using namespace facebook;

extern "C" void Java_com_cyraren_randombytes_RandomBytesModule_nativeInstall(JNIEnv *, jobject, jlong, jstring);

int main() {
    auto runtime = jsc::makeJSCRuntime();
    Java_com_cyraren_randombytes_RandomBytesModule_nativeInstall(0, 0, (jlong)runtime.get(), 0);
    bool ok = runtime->evaluateJavaScript(std::make_shared<jsi::StringBuffer>(
        "randomBytes(16).byteLength == 16 && new Uint8Array(randomBytes(64)).some(b => b)"), "").getBool();
    std::puts(ok ? "1 passed, 0 failed" : "0 passed, 1 failed");
    return !ok;
}
