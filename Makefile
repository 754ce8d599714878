FW = /usr/share/android-framework-res/framework-res.apk
CP = target/classes:target/test:/usr/share/java/junit4.jar

target/app.apk: target/res/values/public.xml $(shell find src/main -type f)
	javac -d target/classes $(shell find src/main/java -name '*.java')
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -I $(FW) -F $@

# R.java's ids, fixed for aapt
target/res/values/public.xml: src/main/java/ru/ixtania/mobile/krutli5641/R.java
	mkdir -p $(@D)
	awk 'BEGIN{print "<resources>"}/ class /{t=$$5}/ int /{n=$$4; if(t=="style")gsub("_",".",n); sub(";","",$$6); print "<public type=\""t"\" name=\""n"\" id=\""$$6"\"/>"}END{print "</resources>"}' $< >$@

test: target/app.apk
	javac -d target/test -cp $(CP) $(shell find src/test/java -name '*.java')
	java -cp $(CP) org.junit.runner.JUnitCore ru.ixtania.mobile.krutli5641.AppTest

.PHONY: test
