// Plays the installer that loads this bundle: starts it under Equinox and reads the file named.
import com.ibm.cic.common.commonNativeAdapterData.NativeAdapterData;
import com.ibm.cic.common.core.model.adapterdata.IErrorReporter;
import com.ibm.cic.common.nativeAdapterData.hpux.internal.NativeHpuxAdapterDataParser;

import java.io.File;
import java.util.*;

import javax.xml.parsers.SAXParserFactory;

import org.osgi.framework.*;
import org.osgi.framework.launch.*;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class HpuxHost extends DefaultHandler implements IErrorReporter {

	private final NativeHpuxAdapterDataParser parser = new NativeHpuxAdapterDataParser();
	/**
	 * Nesting level of the open SAX element; the file's outermost element is at depth 1.
	 */
	private int depth;

	public static void main(String[] args) throws Exception {
		// Uses the first framework factory found on the class path and starts with empty bundle
		// storage on first init.
		Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(Collections.singletonMap(
				Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT));
		framework.start();
		Bundle hpux = null;
		// Installs every class path entry except the framework jar itself; the last entry whose
		// path contains "hpux" is kept, and loadClass below needs one to exist.
		for (String jar : System.getProperty("java.class.path").split(File.pathSeparator)) {
			if (!jar.contains("org.eclipse.osgi")) {
				Bundle bundle = framework.getBundleContext().installBundle("file:" + jar);
				hpux = jar.contains("hpux") ? bundle : hpux;
			}
		}
		for (Bundle bundle : framework.getBundleContext().getBundles()) {
			bundle.start();
		}
		// Loads the parser through the bundle's own class loader and calls getSchema reflectively
		// on a new instance, separate from the parser that reads the file.
		Class<?> parserClass = hpux.loadClass(NativeHpuxAdapterDataParser.class.getName());
		System.out.println("schema: " + parserClass.getMethod("getSchema").invoke(parserClass.getConstructor().newInstance()));
		HpuxHost host = new HpuxHost();
		host.parser.initialize(null, host);
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Namespace awareness makes SAX fill localName, which the forwarded calls pass on.
		factory.setNamespaceAware(true);
		factory.newSAXParser().parse(new File(args[0]), host);
		for (Object data : ((NativeAdapterData) host.parser.getAdapterData()).getData()) {
			System.out.println(data);
		}
		framework.stop();
	}

	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// Skips the outermost element: for the root, depth is still 0, so only elements nested in
		// it reach the parser; endElement mirrors this by decrementing first.
		if (depth++ > 0) {
			parser.startElement(uri, localName, qName, attributes);
		}
	}

	public void endElement(String uri, String localName, String qName) {
		if (--depth > 0) {
			parser.endElement(uri, localName, qName);
		}
	}

	public void unexpectedElement(String elementName, Attributes attributes) {
		System.err.println("unexpected " + elementName);
	}

	public void unexpectedAttribute(String elementName, String attributeName) {
		System.err.println("unexpected " + attributeName);
	}

	public void checkRequiredAttribute(String elementName, String attributeName, String value) {
		System.err.println("missing " + attributeName);
	}
}
