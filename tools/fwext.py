"""Generate an 'android' extension package with framework resources newer than API 29 that the given res dirs use.
usage: fwext.py r35.txt fw29.txt outdir resdir..."""
import sys,os,re
r35={}; 
for l in open(sys.argv[1]):
    t,n,i=l.split(); r35[(t,n)]=int(i,16)
fw29=set()
for l in open(sys.argv[2]):
    _,tn=l.split(); t,n=tn[len('android:'):].split('/'); fw29.add((t,n))
out=sys.argv[3]; used=set()
for d in sys.argv[4:]:
    for root,_,fs in os.walk(d):
        for f in fs:
            if not f.endswith('.xml'): continue
            s=open(os.path.join(root,f),encoding='utf-8').read()
            for m in re.finditer(r'\bandroid:([A-Za-z_][A-Za-z0-9_]*)\s*=',s): used.add(('attr',m.group(1)))
            for m in re.finditer(r'<(?:attr|item)\s+name="android:([A-Za-z0-9_]+)"',s): used.add(('attr',m.group(1)))
            for m in re.finditer(r'[@?]\+?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)',s):
                used.add((m.group(1) or 'attr',m.group(2)))
missing=sorted(x for x in used if x not in fw29 and (x[0],x[1].replace('.','_')) in r35)
unknown=sorted(x for x in used if x not in fw29 and (x[0],x[1].replace('.','_')) not in r35)
os.makedirs(out+'/res/values',exist_ok=True)
open(out+'/AndroidManifest.xml','w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
body=[]
for t,n in missing:
    i=r35[(t,n.replace('.','_'))]
    d={'attr':f'<attr name="{n}"/>','color':f'<color name="{n}">#ff808080</color>','dimen':f'<dimen name="{n}">0dp</dimen>',
       'style':f'<style name="{n}"/>','string':f'<string name="{n}"></string>','integer':f'<integer name="{n}">0</integer>',
       'bool':f'<bool name="{n}">false</bool>','id':f'<item type="id" name="{n}"/>','drawable':f'<drawable name="{n}">#00000000</drawable>'}.get(t)
    if d is None: print('unsupported',t,n,file=sys.stderr); continue
    body.append(d); body.append(f'<public type="{t}" name="{n}" id="0x{i:08x}"/>')
open(out+'/res/values/ext.xml','w').write('<resources>\n'+'\n'.join(body)+'\n</resources>\n')
print(len(missing),'missing-in-29 names added; unknown:',unknown[:20],file=sys.stderr)
