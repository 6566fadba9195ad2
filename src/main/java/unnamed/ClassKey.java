/*
 * Immutable key pairing a package ex1 and a jf3 simple name, equal only when both parts are equal.
 */
package unnamed;

import java.util.Objects;

public final class ClassKey
{
	static
	{
		ex1.j(p65.f);
	}

	public final ex1 packageName;
	public final jf3 simpleName;

	public ClassKey(ex1 packageName, jf3 simpleName)
	{
		this.packageName = packageName;
		this.simpleName = simpleName;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}

		if (o instanceof ClassKey)
		{
			ClassKey key = (ClassKey)o;
			if (packageName.equals(key.packageName) && simpleName.equals(key.simpleName))
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Combines both hashes so that keys which are equal also hash alike; e.g. a simple-name
		// hash of 1 and a package hash of 2 give (1 + 1922) * 31 = 59613.
		return (simpleName.hashCode() + packageName.hashCode() * 961) * 31;
	}

	@Override
	public String toString()
	{
		// Dots in the package become slashes, e.g. package "a.b" with a name whose string form is
		// "C" gives "a/b/C".
		return new StringBuilder(Objects.requireNonNull(this.packageName.b().replace('.', '/'))).append("/").append(this.simpleName).toString();
	}
}
